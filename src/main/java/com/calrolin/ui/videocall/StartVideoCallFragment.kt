/*
 * Shows the start-video-call screen. The title resource is handed to the base fragment. This
 * subclass adds a slide-up window animation when it is shown as a dialog and styles the action
 * button for video. On a tap it logs the selected users, disables the button with a progress label
 * and asks the view model to create the remote call.
 */
package com.calrolin.ui.videocall

import android.os.Bundle
import com.calrolin.ui.R
import com.calrolin.ui.reusable.BaseCallOrMessageFragment
import com.calrolin.ui.views.roundbutton.RoundButtonWithIconAndText
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class StartVideoCallFragment : BaseCallOrMessageFragment(R.string.start_video_call_title) {

    override val viewModel by viewModel<CallOrMessageViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Slide UP - transition
        dialog?.window?.apply {
            // This only applies when the fragment is shown as a dialog. Otherwise dialog is null
            // and nothing changes.
            attributes?.apply {
                windowAnimations = R.style.DialogSlideUpAnimation
            }
        }
    }

    override fun styleButton(button: RoundButtonWithIconAndText) {
        button.setText(getString(R.string.start_video_call))
        button.setIcon(R.drawable.selector_icon_device_camera)
        button.setBackground(R.drawable.bg_round_button_green)
    }

    override fun onButtonClick() {
        // An empty but non-null selection still passes this check.
        if (callOrMessageViewModel.selectedConnectionSet.value != null) {
            callOrMessageViewModel.selectedConnectionSet.value!!.let {
                for (user in it) {
                    Timber.i("Calling: " + user.displayName +" - " +user.id.toString() + " ")
                }
                // Nothing in this class enables the button again, so further taps cannot send
                // another request.
                binding.btnStartVideoCallOrMessage.isEnabled = false
                binding.btnStartVideoCallOrMessage.setText(getString(R.string.starting_video_call))
                callOrMessageViewModel.makeRemoteCall()
            }
        }
    }
}
