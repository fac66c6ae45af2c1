/*
 * Builds the argument-free navigation action that takes the camera naming screen to the completion
 * screen of device setup.
 */
package com.calrolin.ui.setupdevice.setup_camera

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calrolin.ui.R

class SetupCameraNameFragmentDirections private constructor() {
  companion object {
    public fun actionSetupCameraNameFragmentToCompletionDeviceSetupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setupCameraNameFragment_to_completionDeviceSetupFragment)
  }
}
