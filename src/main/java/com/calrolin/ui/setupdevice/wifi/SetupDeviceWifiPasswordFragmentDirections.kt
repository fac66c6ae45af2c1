/*
 * Builds the argument-free navigation action that goes from the Wi-Fi password screen to the Wi-Fi
 * success screen.
 */
package com.calrolin.ui.setupdevice.wifi

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calrolin.ui.R

class SetupDeviceWifiPasswordFragmentDirections private constructor() {
  companion object {
    public fun actionSetupDeviceWifiPasswordToSetupDeviceWifiSuccess(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setupDeviceWifiPassword_to_setupDeviceWifiSuccess)
  }
}
