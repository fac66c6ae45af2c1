/*
 * Gives the two ways out of the Wi-Fi list screen as argument-free navigation actions: one to the
 * password entry screen, and one straight to the Wi-Fi success screen.
 */
package com.calrolin.ui.setupdevice.wifi

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calrolin.ui.R

class SetupDeviceWifiListFragmentDirections private constructor() {
  companion object {
    public fun actionSetupDeviceWifiListToSetupDeviceWifiPassword(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setupDeviceWifiList_to_setupDeviceWifiPassword)

    public fun actionSetupDeviceWifiListToSetupDeviceWifiSuccess(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setupDeviceWifiList_to_setupDeviceWifiSuccess)
  }
}
