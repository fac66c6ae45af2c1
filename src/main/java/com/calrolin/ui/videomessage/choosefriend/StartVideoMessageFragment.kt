/*
 * First screen of the video-message flow. It reuses the base call-or-message layout and styles its
 * action button for recording. A click navigates to the record screen. It shares
 * VideoMessageViewModel with the host activity.
 */
package com.calrolin.ui.videomessage.choosefriend

import android.os.Bundle

import androidx.navigation.fragment.findNavController

import com.calrolin.ui.R
import com.calrolin.ui.reusable.BaseCallOrMessageFragment
import com.calrolin.ui.videocall.CallOrMessageViewModel
import com.calrolin.ui.videomessage.VideoMessageViewModel
import com.calrolin.ui.views.roundbutton.RoundButtonWithIconAndText

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class StartVideoMessageFragment : BaseCallOrMessageFragment(R.string.video_message) {

    /**
     * sharedViewModel scopes the model to the activity, so a selection made here is still there
     * for the recording and upload steps.
     */
    private val baseViewModel: VideoMessageViewModel by sharedViewModel()

    override val viewModel: CallOrMessageViewModel
        get() = baseViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This only applies when the fragment is shown as a dialog; otherwise dialog is null and
        // nothing changes.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogSlideUpAnimation
    }

    override fun styleButton(button: RoundButtonWithIconAndText) {
        button.setText(button.context.getString(R.string.record_video_message))
        button.setIcon(R.drawable.selector_icon_new_mt_video_message)
        button.setBackground(R.drawable.bg_round_button_green)
    }

    override fun onButtonClick() {
        findNavController().navigate(R.id.action_startVideoMessageFragment2_to_videoMessageRecordFragment)
    }
}
