/*
 * Gives the two outcomes of the camera scan as navigation actions: one to the no-devices-found
 * screen and one to the device-found screen. Neither action carries arguments.
 */
package com.calrolin.ui.setupdevice.bluetooth.scanning

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calrolin.ui.R

class ScanningForCameraFragmentDirections private constructor() {
  companion object {
    public fun actionScanningForCameraFragmentToNoDevicesFoundFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scanningForCameraFragment_to_noDevicesFoundFragment)

    public fun actionScanningForCameraFragmentToDeviceFoundFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scanningForCameraFragment_to_deviceFoundFragment)
  }
}
