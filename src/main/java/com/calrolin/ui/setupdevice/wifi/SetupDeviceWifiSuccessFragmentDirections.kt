/*
 * Builds the argument-free navigation action that goes from the Wi-Fi success screen on to the
 * camera naming screen.
 */
package com.calrolin.ui.setupdevice.wifi

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calrolin.ui.R

class SetupDeviceWifiSuccessFragmentDirections private constructor() {
  companion object {
    public fun actionSetupDeviceWifiSuccessToSetupCameraNameFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setupDeviceWifiSuccess_to_setupCameraNameFragment)
  }
}
