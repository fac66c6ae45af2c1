/*
 * Builds the argument-free navigation action from the camera setup screen into the device setup
 * destination of the navigation graph.
 */
package com.calrolin.ui.setupdevice.setup_camera

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calrolin.ui.R

class SetupCameraFragmentDirections private constructor() {
  companion object {
    public fun actionSetupCameraFragmentToNavigationDeviceSetup(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setupCameraFragment_to_navigation_device_setup)
  }
}
