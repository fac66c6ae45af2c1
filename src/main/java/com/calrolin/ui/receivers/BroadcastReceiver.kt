/*
 * Reacts to Bluetooth pairing requests, bond state changes and link disconnects by driving the
 * shared BTMessagingSender connection and the PIN and pairing state held by BTMessagingServer. A
 * pairing request records the PIN, starts bonding and stores the requesting device. A later change
 * from BOND_BONDING to BOND_BONDED connects the sender to that stored device and marks it paired,
 * while BOND_NONE disconnects and resets the state. Once an access token is stored, new pairing
 * requests are aborted before any other handling.
 */
package com.calrolin.ui.receivers

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.calrolin.common.data.bluetooth.BTMessagingSender
import com.calrolin.common.data.bluetooth.BTMessagingServer
import com.calrolin.common.data.bluetooth.BluetoothPairingState
import com.calrolin.common.data.prefs.SharedPref
import androidx.core.content.ContextCompat
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

/**
 * Handles Bluetooth pairing, bond state and disconnect broadcasts.
 */
class BroadcastReceiver : android.content.BroadcastReceiver(), KoinComponent {
    /**
     * Read on every broadcast; a non-empty access token is what makes the receiver refuse further
     * pairing requests.
     */
    val sharedPref: SharedPref by inject()
    /**
     * Set by a pairing request and cleared after any bond state change, linking a request to the
     * bonding result that follows it.
     */
    private var companionAppDevice: BluetoothDevice? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && context != null) {
            val action = intent.action
            Timber.i(action)
            if (!sharedPref.accessToken.isNullOrEmpty()) {
                if (BluetoothDevice.ACTION_PAIRING_REQUEST == action)  {
                    // Already set up, so swallow the pairing request
                    Timber.d("Aborting pair as already setup")
                    // Aborting this ordered broadcast keeps lower-priority receivers, including
                    // the system pairing dialog, from getting it.
                    abortBroadcast()
                    return
                }
            }

            // May be null; the pairing and disconnect branches use it only through safe calls.
            val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)

            when (action) {
                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                    // BluetoothDevice.ERROR is the default when the extra is absent, so a missing
                    // state matches neither branch below and only clears companionAppDevice.
                    val bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR)
                    val previousBondState = intent.getIntExtra( BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE,
                        BluetoothDevice.ERROR)
                    Timber.d("BluetoothDevice.ACTION_BOND_STATE_CHANGED, to $bondState from $previousBondState")
                    if (bondState == BluetoothDevice.BOND_BONDED) {
                        // Only a transition out of bonding counts; BOND_BONDED arriving from any
                        // other previous state leaves the connection and pairing state untouched.
                        if (previousBondState == BluetoothDevice.BOND_BONDING) {
                            // At this point, the bonding is done, so hand connection to BTMessagingSender

                            BTMessagingSender.connectToDevice(companionAppDevice ?: device!!)
                            BTMessagingServer.setPairingState(BluetoothPairingState.DeviceIsPaired)
                        }
                    } else if (bondState == BluetoothDevice.BOND_NONE) {
                        // The bond was removed or failed: drop the connection and forget the PIN
                        // so the state shows no device.
                        BTMessagingSender.disconnectFromDevice()

                        BTMessagingServer.setBluetoothPin(null)
                        BTMessagingServer.setPairingState(BluetoothPairingState.NoDeviceConnected)
                    }
                    // Cleared whatever the new state, so a device from an earlier pairing request
                    // is not reused by a later bond change.
                    companionAppDevice = null
                }

                BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                    Timber.d("BT disconnected")
                    // Paired and fully set up states survive a link drop; any other state, such as
                    // DeviceIsPairing, falls back to NoDeviceConnected.
                    if (BTMessagingServer.pairingState?.value != BluetoothPairingState.DeviceIsPaired &&
                            BTMessagingServer.pairingState?.value != BluetoothPairingState.DeviceSetupIsComplete) {
                        // Not paired or set up, so restore state to not connected
                        BTMessagingServer.setPairingState(BluetoothPairingState.NoDeviceConnected)
                    }

                    // Unless setup is complete, a ping goes out whenever the sender still reports
                    // a connected device.
                    if (BTMessagingServer.pairingState?.value != BluetoothPairingState.DeviceSetupIsComplete) {
                        if (BTMessagingSender.connectedDevice.value != null) {
                            BTMessagingSender.sendPing()
                        }

                    }

                }

                BluetoothDevice.ACTION_PAIRING_REQUEST -> {
                    // ERROR is used when the key is missing; the value is published as the PIN
                    // before bonding starts.
                    val pin = intent.getIntExtra(BluetoothDevice.EXTRA_PAIRING_KEY, BluetoothDevice.ERROR)
                    BTMessagingServer.setBluetoothPin(pin)

                    //the pin in case you need to accept for an specific pin
                    val pairingPIN = pin.toString().toByteArray(Charsets.UTF_8)

                    Timber.d("Received a pairing request from ${device?.name}")

                    device?.setPin(pairingPIN)
                    device?.createBond()
                    // Remembered so the BOND_BONDED branch connects to this exact device.
                    companionAppDevice = device

                    // Swallow this note so user does not see dialog
                    this.abortBroadcast()

                    // With BLUETOOTH_PRIVILEGED granted the receiver confirms pairing itself;
                    // without it the system still shows its confirmation prompt.
                    if (ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_PRIVILEGED") == PackageManager.PERMISSION_GRANTED) {
                        Timber.d("Running on HVC so we swallow confirm popup")
                        device?.setPairingConfirmation(true)
                    } else {
                        Timber.d("Not running on HVC so OS will ask confirm popup")
                    }

                    // Set last, after bonding and confirmation have been requested.
                    BTMessagingServer.setPairingState(BluetoothPairingState.DeviceIsPairing)
                }
            }
        }
    }
}
