/*
 * Builds the argument-free navigation action that moves from the turn-on-Bluetooth screen to the
 * camera scanning screen.
 */
package com.calrolin.ui.setupdevice.bluetooth.scanning

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calrolin.ui.R

class TurnOnBluetoothFragmentDirections private constructor() {
  companion object {
    public fun actionTurnOnBluetoothFragment2ToScanningForCameraFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_turnOnBluetoothFragment2_to_scanningForCameraFragment)
  }
}
