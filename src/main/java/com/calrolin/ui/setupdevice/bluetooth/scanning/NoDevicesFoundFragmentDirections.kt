/*
 * Builds the only navigation action out of the no-devices-found screen. It leads back to the
 * camera scanning screen and carries no arguments.
 */
package com.calrolin.ui.setupdevice.bluetooth.scanning

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calrolin.ui.R

class NoDevicesFoundFragmentDirections private constructor() {
  companion object {
    public fun actionNoDevicesFoundFragmentToScanningForCameraFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_noDevicesFoundFragment_to_scanningForCameraFragment)
  }
}
