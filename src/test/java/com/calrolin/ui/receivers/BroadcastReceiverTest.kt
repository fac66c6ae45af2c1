/*
 * Checks that when the device already has an access token, a pairing request from the companion
 * phone leaves the Bluetooth messaging server's pin and state, and the phone's device pin,
 * untouched.
 */
package com.calrolin.ui.receivers

import com.calrolin.common.data.bluetooth.BTMessagingServer
import com.calrolin.common.data.bluetooth.BluetoothPairingState
import com.calrolin.common.data.prefs.SharedPref
import com.calrolin.ui.CompanionPhone
import com.calrolin.ui.HostDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BroadcastReceiverTest {

    @After
    fun tearDown() {
        HostDevice.endProcess()
    }

    @Test
    fun anOnboardedDeviceSwallowsPairingRequests() {
        // BTMessagingServer itself holds the pin and the pairing state, so both are set to known
        // values first.
        BTMessagingServer.setPairingState(BluetoothPairingState.NoDeviceConnected)
        BTMessagingServer.setBluetoothPin(null)
        // An access token in SharedPref is what marks the device as onboarded here.
        KoinContextHandler.get().get<SharedPref>().accessToken = "access"
        val phone = CompanionPhone()

        phone.requestPairing(pin = 123456)

        assertNull(BTMessagingServer.bluetoothPin.value)
        assertEquals(BluetoothPairingState.NoDeviceConnected, BTMessagingServer.pairingState.value)
        // No pin was set on the phone's Bluetooth device either.
        assertNull(shadowOf(phone.device).pin)
    }
}
