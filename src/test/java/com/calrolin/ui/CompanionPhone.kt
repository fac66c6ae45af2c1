package com.calrolin.ui

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattService
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.calrolin.common.data.bluetooth.BTMESSAGE_DELIMITER
import com.calrolin.common.data.bluetooth.BTMessagingReceiver
import com.calrolin.common.data.bluetooth.MESSAGE_UUID
import com.calrolin.common.data.bluetooth.SERVICE_UUID
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * The companion phone, a host of the device: the Bluetooth system's pairing broadcasts, the phone's
 * writes to the app's GATT server, and the phone's own GATT service that the app connects back to
 * and writes its replies to.
 */
class CompanionPhone(address: String = "02:00:00:C0:FF:EE") {

    val device: BluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)

    /** The app's replies, one JSON text each, as the phone reassembles them. */
    val replies = mutableListOf<String>()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val main = Handler(Looper.getMainLooper())
    private val incoming = StringBuilder()
    private val adopted = mutableSetOf<BluetoothGatt>()
    @Volatile private var discovered = false
    private var requestId = 0

    private val service = BluetoothGattService(SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
        addCharacteristic(BluetoothGattCharacteristic(MESSAGE_UUID,
            BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE))
    }

    /** The phone asks to pair; the system hands the app the ordered PAIRING_REQUEST with the PIN. */
    fun requestPairing(pin: Int) {
        context.sendOrderedBroadcast(Intent(BluetoothDevice.ACTION_PAIRING_REQUEST)
            .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
            .putExtra(BluetoothDevice.EXTRA_PAIRING_VARIANT, BluetoothDevice.PAIRING_VARIANT_PASSKEY_CONFIRMATION)
            .putExtra(BluetoothDevice.EXTRA_PAIRING_KEY, pin), null)
        idleMain()
    }

    /** The user confirms the PIN on the phone: the bond is made and the app connects to the phone. */
    fun confirmPairing() {
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)
        context.sendBroadcast(Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
            .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_BONDING)
            .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED))
        idleMain()
        acceptConnections()
    }

    /** Writes one message to the app's GATT server in chunks of at most 180 bytes, as the phone's MTU allows. */
    fun send(json: String) {
        val server = ReflectionHelpers.getStaticField<BluetoothGattServer>(BTMessagingReceiver::class.java, "gattServer")
        val characteristic = server.getService(SERVICE_UUID).getCharacteristic(MESSAGE_UUID)
        for (chunk in (json + BTMESSAGE_DELIMITER).chunked(180)) {
            shadowOf(server).notifyOnCharacteristicWriteRequest(device, ++requestId, characteristic, false, false, 0, chunk.toByteArray())
        }
        acceptConnections()
        idleMain()
    }

    /** Waits until the app has sent [count] replies in all. */
    fun awaitReplies(count: Int): List<String> {
        awaitMain { synchronized(incoming) { replies.size >= count } }
        return replies
    }

    /** Accepts each GATT connection the app opened to the phone and waits for its service discovery. */
    private fun acceptConnections() {
        for (gatt in shadowOf(device).bluetoothGatts.filter { adopted.add(it) }) {
            discovered = false
            val shadow = shadowOf(gatt)
            shadow.gattCallback = Relay(shadow.gattCallback)
            shadow.addDiscoverableService(service)
            shadow.notifyConnection(device.address)
            awaitMain { discovered }
        }
    }

    /** Passes the phone's answers on to the app's callback; a write completes later, as over the air. */
    private inner class Relay(private val app: BluetoothGattCallback) : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) =
            app.onConnectionStateChange(gatt, status, newState)

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            app.onServicesDiscovered(gatt, status)
            discovered = true
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            synchronized(incoming) {
                incoming.append(String(characteristic.value))
                while (incoming.contains(BTMESSAGE_DELIMITER)) {
                    val end = incoming.indexOf(BTMESSAGE_DELIMITER)
                    replies.add(incoming.substring(0, end))
                    incoming.delete(0, end + BTMESSAGE_DELIMITER.length)
                }
            }
            main.post { app.onCharacteristicWrite(gatt, characteristic, status) }
        }

        override fun onReliableWriteCompleted(gatt: BluetoothGatt, status: Int) = app.onReliableWriteCompleted(gatt, status)
    }

    private fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

    private fun awaitMain(timeoutMillis: Long = 10_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "the app did not answer the phone within $timeoutMillis ms" }
            idleMain()
            Thread.sleep(10)
        }
    }
}
