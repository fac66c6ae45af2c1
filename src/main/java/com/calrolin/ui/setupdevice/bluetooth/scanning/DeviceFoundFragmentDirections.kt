/*
 * Builds the argument-free navigation action that goes from the device-found screen to the Wi-Fi
 * list step of device setup.
 */
package com.calrolin.ui.setupdevice.bluetooth.scanning

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calrolin.ui.R

class DeviceFoundFragmentDirections private constructor() {
  companion object {
    public fun actionDeviceFoundFragmentToSetupDeviceWifiList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deviceFoundFragment_to_setupDeviceWifiList)
  }
}
