/*
 * Last screen of a video message. It turns the shared base fragment's action button into a green
 * send button. Tapping it asks the shared VideoMessageViewModel to upload the video. When that
 * view model publishes a worker id, the screen hands the id back to the calling activity as its
 * result and closes it.
 */
package com.calrolin.ui.videomessage.review

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.calrolin.ui.R
import com.calrolin.ui.reusable.BaseCallOrMessageFragment
import com.calrolin.ui.videocall.CallOrMessageViewModel
import com.calrolin.ui.videomessage.VideoMessageViewModel
import com.calrolin.ui.views.roundbutton.RoundButtonWithIconAndText
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VideoMessageReviewAddMembersFragment : BaseCallOrMessageFragment(R.string.video_message) {
    /**
     * Scoped to the hosting activity, so this is the same instance the other video message screens
     * use.
     */
    private val videoMessageViewModel: VideoMessageViewModel by sharedViewModel()

    /**
     * The base fragment works through viewModel, so it is given the shared video message instance.
     */
    override val viewModel: CallOrMessageViewModel get() = videoMessageViewModel

    override fun styleButton(button: RoundButtonWithIconAndText) {
        button.setText(requireContext().getString(R.string.send))
        button.setIcon(R.drawable.icon_mt_send)
        button.setBackground(R.drawable.bg_round_button_green)
    }

    override fun onButtonClick() {
        videoMessageViewModel.uploadVideo(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObserver()
    }

    private fun setupObserver() {
        // Bound to the view lifecycle; each worker id emitted ends the activity with RESULT_OK and
        // the id under VIDEO_MESSAGE_WORKER_ID.
        videoMessageViewModel.workerId.observe(viewLifecycleOwner, {
            val replyIntent = Intent()
            replyIntent.putExtra("VIDEO_MESSAGE_WORKER_ID", it)
            requireActivity().setResult(Activity.RESULT_OK, replyIntent)
            requireActivity().finish()
        })
    }
}
