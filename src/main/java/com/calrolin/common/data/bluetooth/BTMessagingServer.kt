/*
 * Holds the Bluetooth pin and the pairing state as LiveData for observers, with the pairing state
 * starting at NoDeviceConnected. Both setters assign value, which LiveData allows only on the main
 * thread.
 */
package com.calrolin.common.data.bluetooth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object BTMessagingServer {

    private val logPrefix = "BTMessagingServer: "

    private val _bluetoothPin = MutableLiveData<Int>()
    val bluetoothPin: LiveData<Int> = _bluetoothPin

    private val _pairingState = MutableLiveData(BluetoothPairingState.NoDeviceConnected)
    val pairingState: LiveData<BluetoothPairingState> = _pairingState

    fun setBluetoothPin(pin: Int?) {
        _bluetoothPin.value = pin
    }

    fun setPairingState(state: BluetoothPairingState) {
        _pairingState.value = state
    }
}
