/*
 * Pairing progress states, each tied to a fixed integer code from 1 to 5.
 */
package com.calrolin.common.data.bluetooth

enum class BluetoothPairingState(val state: Int){
    NoDeviceConnected(1),
    DeviceIsPairing(2),
    DeviceIsPaired(3),
    DeviceSetupIsComplete(4),
    DeviceGattError(5)
}
