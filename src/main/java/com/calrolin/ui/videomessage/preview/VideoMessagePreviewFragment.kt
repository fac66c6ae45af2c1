/*
 * Previews a recorded video message and lets the user either go on to review recipients or discard
 * the recording and go back to record again. The recorded file's path comes from a
 * VideoMessageViewModel shared with other screens. Retry deletes that file, clears the path and
 * resets the shared RecordingViewModel before popping back. setupUI builds the player, and
 * onDestroyView releases it.
 */
package com.calrolin.ui.videomessage.preview

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.calrolin.common.base.BaseFragment
import com.calrolin.ui.R
import com.calrolin.ui.databinding.FragmentVideoMessagePreviewBinding
import com.calrolin.ui.videomessage.VideoMessageViewModel
import com.calrolin.ui.videomessage.record.RecordingViewModel
import com.calrolin.ui.views.roundbutton.RoundButtonWithIconAndText
import java.io.File
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VideoMessagePreviewFragment :
    BaseFragment<FragmentVideoMessagePreviewBinding>(R.layout.fragment_video_message_preview) {

    //region Member Variables
    private val recordingViewModel: RecordingViewModel by sharedViewModel()

    private val videoMessageViewModel: VideoMessageViewModel by sharedViewModel()

    /**
     * Created in setupUI and released in onDestroyView, so it lives only as long as the fragment's
     * view.
     */
    private lateinit var player: SimpleExoPlayer
    //endregion

    //region Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Replaces any orientation requested earlier for the activity, so the preview follows the
        // system's choice.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        setupUI()
        setupListeners()
        setupObservers()
    }
    //endregion

    //region Class Setup
    private fun setupListeners() {
        // Continue to recipient review, keeping the recorded path in the shared view model for
        // later screens.
        binding.videoView.findViewById<RoundButtonWithIconAndText>(R.id.buttonNext).setOnClickListener {
            findNavController().navigate(
                R.id.action_videoMessagePreviewFragment_to_videoMessageReviewRecipientsFragment
            )
        }

        binding.videoView.findViewById<RoundButtonWithIconAndText>(R.id.buttonRetry).setOnClickListener {
            // Deletes the recording before clearing the path, because once the path is null the
            // file can no longer be found.
            File(videoMessageViewModel.videoRecordedPath ?: "").delete()
            videoMessageViewModel.videoRecordedPath = null

            // Clears the shared recording state so the recording screen starts fresh after popping
            // back.
            recordingViewModel.reset()
            findNavController().popBackStack()
        } // end setOnClickListener

        // Registered disabled, so back presses are not intercepted.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
        } // end requireActivity()
    }

    private fun setupUI() {
        val buttonPlay = binding.videoView.findViewById<RoundButtonWithIconAndText>(R.id.exo_play)

        val seekBar = binding.videoView.findViewById<DefaultTimeBar>(R.id.exo_progress)
        buttonPlay.requestFocus()
        // The played part of the bar shows the primary color while the bar has focus and white
        // otherwise.
        seekBar.setOnFocusChangeListener { _, hasFocus ->
            val defaultColor = if (hasFocus) R.color.colorPrimary else R.color.colorWhite
            seekBar.setPlayedColor(
                requireContext().getColor(defaultColor)
            )
        }

        player = SimpleExoPlayer.Builder(requireContext()).build()
        binding.videoView.player = player

        // Requires videoRecordedPath to be set before this view is created; if it is null, the !!
        // throws.
        val uri = Uri.fromFile(File(videoMessageViewModel.videoRecordedPath!!))
        val mediaItem = MediaItem.fromUri(uri)
        player.setMediaItem(mediaItem)
        player.prepare()

        player.addListener(object : Player.EventListener {
            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                super.onTimelineChanged(timeline, reason)
                // Duration stays C.TIME_UNSET until the timeline knows the media length; after
                // that, the formatted text from exo_duration is copied into the preview pill.
                if (player.duration != C.TIME_UNSET) {
                    val duration = binding.videoView.findViewById<TextView>(R.id.exo_duration).text
                    binding.videoView.findViewById<TextView>(R.id.textPreviewPill).text = duration
                }
            } // end onTimelineChanged
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Frees the player's resources when the view goes away. This needs setupUI to have run,
        // since player is lateinit.
        player.release()
    }

    private fun setupObservers() {

    }
    //endregion
}
