/*
 * Plays one video message, looked up by id, with sender details and playback controls.
 * onViewCreated runs setupUI and then setupObservers. setupUI asks the view model for the link,
 * builds the player and wires a listener that shows the duration, errors and the loader.
 * setupObservers hands the link to the player once it arrives and fills in the sender's avatar and
 * name. The player is created in setupUI, used by the observers and released in onDestroyView, so
 * that order must hold.
 */
package com.calrolin.ui.videomessage.view

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.calrolin.common.base.BaseFragment
import com.calrolin.common.utils.TimestampFormatter
import com.calrolin.ui.R
import com.calrolin.ui.databinding.FragmentVideoMessageViewBinding
import com.calrolin.ui.views.roundbutton.RoundButtonWithIconAndText
import java.time.Duration
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class ViewVideoMessageFragment :
    BaseFragment<FragmentVideoMessageViewBinding>(R.layout.fragment_video_message_view) {
    private val args: ViewVideoMessageFragmentArgs by navArgs()
    private val viewModel: ViewVideoMessageViewModel by viewModel()

    /**
     * Built in setupUI and released in onDestroyView, so any use before setupUI runs throws an
     * uninitialized-property error.
     */
    private lateinit var player: SimpleExoPlayer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupUI must run first because the videoLink observer uses player, which is only
        // assigned there.
        setupUI()
        setupObservers()
    }

    private fun setupUI() {
        showLoader()

        // The loader stays visible from here until the player reports STATE_READY or an error.
        viewModel.getLink(args.videoMessageId)

        player = SimpleExoPlayer.Builder(requireContext()).build()
        binding.playerView.player = player

        binding.playerView.hideController()
        // With this off, tapping the video does not hide the controls once they are shown.
        binding.playerView.controllerHideOnTouch = false

        player.volume = 1.0f
        binding.playerView.hideController()

        binding.buttonClose.setOnClickListener {
            requireActivity().finish()
        }

        player.addListener(object : Player.EventListener {
            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                // Duration stays C.TIME_UNSET until the media is known, so the label only changes
                // once a real value exists; for example, 90,400 ms gives 90.4 s, which rounds to
                // 90 seconds.
                if (player.duration != C.TIME_UNSET) {
                    binding.textDuration.text = TimestampFormatter.formatSeconds(
                        Duration.ofSeconds((player.duration / 1000.0f).roundToInt().toLong())
                    )
                }
                super.onTimelineChanged(timeline, reason)
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                Timber.e(error)
                hideLoader()
                // Falls back to toString when the exception has no localized message, so the error
                // text is never null.
                showError(error.localizedMessage ?: error.toString())
            }

            override fun onPlaybackStateChanged(state: Int) {
                super.onPlaybackStateChanged(state)

                // Only buffering and ready change the loader; idle and ended leave it as it is.
                when (state) {
                    Player.STATE_BUFFERING -> showLoader()
                    Player.STATE_READY -> hideLoader()
                }
            }
        })

        val seekbar = binding.root.findViewById<DefaultTimeBar>(R.id.exo_progress)
        // The played part and the scrubber use the primary color while the seek bar has focus and
        // white otherwise.
        seekbar.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                seekbar.setScrubberColor(
                    ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                )
                seekbar.setPlayedColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            } else {
                seekbar.setScrubberColor(
                    ContextCompat.getColor(requireContext(), R.color.colorWhite)
                )
                seekbar.setPlayedColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            }
        }

        val buttonReply = binding.root.findViewById<RoundButtonWithIconAndText>(R.id.buttonReply)
        val buttonDelete = binding.root.findViewById<RoundButtonWithIconAndText>(R.id.buttonDelete)
        val buttonForward = binding.root.findViewById<RoundButtonWithIconAndText>(R.id.buttonForward)

        // Reply, delete and forward all show the same upcoming-feature message for now.
        buttonReply.setOnClickListener {
            showUpcomingFeatureMessage()
        }

        buttonDelete.setOnClickListener {
            showUpcomingFeatureMessage()
        }

        buttonForward.setOnClickListener {
            showUpcomingFeatureMessage()
        }
    }

    private fun setupObservers() {
        viewModel.videoLink.observe(viewLifecycleOwner, Observer {
            // Each link emitted adds another item to the playlist, and then playback is prepared
            // and started.
            player.addMediaItem(MediaItem.fromUri(it))
            player.prepare()
            player.play()
        })

        viewModel.sender.observe(viewLifecycleOwner, Observer {
            binding.imageUserAvatar.setAvatar(it)
            binding.textUserName.text = it.displayName
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Frees the player each time the view is destroyed; a new one is built the next time
        // setupUI runs.
        player.release()
    }
}
