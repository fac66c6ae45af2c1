/*
 * Runs one Bluetooth LE GATT server per process, exposing a primary service with a message and a
 * confirmation characteristic. startServer must run first: it stores the context and manager and
 * opens the server once. Writes to the message characteristic can arrive as several chunks.
 * chunkedMessage collects them until the text ends with BTMESSAGE_DELIMITER; Moshi then parses it
 * into a BluetoothMessageObject, and its data is posted to receivedMessages. Every incoming write
 * also calls into BTMessagingSender, which shares connection state with this receiver.
 */
package com.calrolin.common.data.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattServerCallback
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calrolin.common.utils.adapters.OffsetDateTimeAdapter
import com.calrolin.common.utils.adapters.UUIDAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import timber.log.Timber

/**
 * Lint is silenced because this singleton keeps a Context in a static field.
 */
@SuppressLint("StaticFieldLeak")
@ExperimentalStdlibApi
object BTMessagingReceiver {
    private var logPrefix = "BTMessagingReceiver: "

    var appContext: Context? = null
    /**
     * getDefaultAdapter returns null on hardware without Bluetooth, hence the safe call on enable
     * below.
     */
    private val adapter = BluetoothAdapter.getDefaultAdapter()
    /**
     * Assigned in startServer before setupGattServer reads it; any earlier read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bluetoothManager: BluetoothManager
    private var gattServer: BluetoothGattServer? = null
    private var gattServerCallback: BluetoothGattServerCallback? = null

    private var receiverStarted = false

    /**
     * Text of a message still being assembled across write callbacks; null when no message is in
     * progress.
     */
    private var chunkedMessage: String? = null

    private var currentDevice: BluetoothDevice? = null
    //todo make moshi singleton?
    private var jsonAdapter: JsonAdapter<BluetoothMessageObject> = Moshi.Builder()
        .add(BTMessageObjectFactory())
        .addLast(KotlinJsonAdapterFactory())
        .add(UUIDAdapter())
        .add(OffsetDateTimeAdapter())
        .build().adapter(BluetoothMessageObject::class.java)

    fun startServer(appContext: Context) {
        this.appContext = appContext

        // This local shadows the field and is copied into it on the next line.
        val bluetoothManager = appContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        this.bluetoothManager = bluetoothManager
        this.adapter?.enable()

        // Prevents a second GATT server on repeated calls; reset when no server could be opened,
        // so a later call retries.
        if (!receiverStarted) {
            receiverStarted = true
            setupGattServer(appContext)
        }
    }

    @SuppressLint("MissingPermission")
    private fun setupGattServer(context: Context) {
        gattServerCallback = GattServerCallback()

        if (bluetoothManager.adapter != null) {
            val server = bluetoothManager.openGattServer(context, gattServerCallback)
            if (server == null) {
                receiverStarted = false
                return
            }
            // The service is added before the server is stored, so gattServer is non-null only
            // once the service exists.
            server.addService(setupGattServiceDescriptions())
            gattServer = server
        }
    }

    private fun setupGattServiceDescriptions(): BluetoothGattService {
        val gattService = BluetoothGattService(SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        // Both characteristics take writes without response and require an encrypted link with
        // MITM protection.
        val messageCharacteristic = BluetoothGattCharacteristic(
            MESSAGE_UUID,
            BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
            BluetoothGattCharacteristic.PERMISSION_WRITE_ENCRYPTED_MITM
        )

        val confirmationCharacteristic = BluetoothGattCharacteristic(
            CONFIRM_UUID,
            BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
            BluetoothGattCharacteristic.PERMISSION_WRITE_ENCRYPTED_MITM
        )

        gattService.addCharacteristic(messageCharacteristic)
        gattService.addCharacteristic(confirmationCharacteristic)

        Timber.d("$logPrefix nr of service characteristics ${gattService.characteristics?.size}")
        return gattService
    }

    /**
     * Runs on a Binder thread, not the main thread.
     */
    private class GattServerCallback : BluetoothGattServerCallback() {

        @SuppressLint("MissingPermission") //todo we need this permision
        override fun onConnectionStateChange(device: BluetoothDevice, status: Int, newState: Int) {
            super.onConnectionStateChange(device, status, newState)


            val success = status == BluetoothGatt.GATT_SUCCESS
            val connected = newState == BluetoothProfile.STATE_CONNECTED
            Timber.d(
                "$logPrefix onConnectionStateChange: Server ${device} ${device.name} " +
                        "success: ${success} " +
                        "connected: ${connected}"
            )

            // A disconnect of any device clears the sender's isSending flag.
            if (!connected && BTMessagingSender.isSending) {
                BTMessagingSender.isSending = false
            }

            // Holds the most recently connected device; a disconnect does not clear it.
            if (connected) {
                currentDevice = device
            }
        }


        @SuppressLint("MissingPermission")
        override fun onCharacteristicWriteRequest(
            device: BluetoothDevice, requestId: Int, characteristic: BluetoothGattCharacteristic,
            preparedWrite: Boolean, responseNeeded: Boolean, offset: Int, value: ByteArray?
        ) {
            super.onCharacteristicWriteRequest(
                device, requestId, characteristic, preparedWrite,
                responseNeeded, offset, value
            )

            // The reply is sent before the payload is processed, so the peer gets GATT_SUCCESS
            // even if parsing later fails.
            gattServer?.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, 0, null)
            // Runs for every write, on either characteristic.
            BTMessagingSender.connectToDeviceBasedOnReceiver(device)
            // Any exception, including a Moshi parse failure, is printed and the write is dropped;
            // the reply has already gone out.
            try {
                // Writes to the confirmation characteristic are acknowledged but not otherwise
                // handled here.
                if (characteristic.uuid == MESSAGE_UUID) {
                    Timber.d("$logPrefix onCharacteristicWriteRequest: Incoming message: \"${value?.toString(Charsets.UTF_8)}\"")

                    BTMessagingSender.clearMessageToBeSend()

                    //check if first or last item of the chunked message
                    val message = value?.toString(Charsets.UTF_8)

                    // Three cases. Text that starts with the type prefix and ends with the
                    // delimiter is a whole message. Text with the prefix but no delimiter is a
                    // first chunk. Text without the prefix is appended to a chunk already in
                    // progress. For example, `{"type":"x",` is stored first, then `"data":{}}`
                    // followed by the delimiter is appended, and the check below parses the joined
                    // text.
                    if (message != null &&
                        message.endsWith(BTMESSAGE_DELIMITER) &&
                        message.startsWith("{\"type\":\"")
                    ) {
                        // Drops any unfinished earlier chunk, so the completion check below does
                        // not parse it as well.
                        chunkedMessage = null
                        val bluetoothMessageObject = jsonAdapter.fromJson(message.removeSuffix(BTMESSAGE_DELIMITER))
                        if (bluetoothMessageObject != null) {
                            // postValue is used because this runs off the main thread; if several
                            // values are posted before the main thread runs, observers see only
                            // the latest.
                            _receivedMessages.postValue(bluetoothMessageObject.data)
                        }
                    } else if (message != null &&
                        !message.endsWith(BTMESSAGE_DELIMITER) &&
                        message.startsWith("{\"type\":\"")
                    ) {
                        // A new first chunk replaces any unfinished earlier message.
                        chunkedMessage = message
                    }
                    //otherwise add to already build message
                    else if (message != null && chunkedMessage != null && !message.startsWith("{\"type\":\"")) {
                        // A continuation that arrives while no message is in progress is ignored.
                        chunkedMessage += message
                    }

                    //check if message has received the delimiter to be complete
                    if (chunkedMessage != null && chunkedMessage!!.endsWith(
                            BTMESSAGE_DELIMITER)
                    ) {
                        // Reached after a final chunk has been appended. A whole single-write
                        // message never gets here, because chunkedMessage was set to null above.
                        val bluetoothMessageObject =
                            jsonAdapter.fromJson(chunkedMessage!!.removeSuffix(BTMESSAGE_DELIMITER))
                        if (bluetoothMessageObject != null) {
                            _receivedMessages.postValue(bluetoothMessageObject.data)
                        }
                        // If fromJson throws, this reset is skipped and the text stays until a new
                        // first chunk replaces it.
                        chunkedMessage = null
                    }

                }
            }catch (ex:Exception){
                ex.printStackTrace()
            }
        }

    }


    /**
     * Mutable backing store; outside code sees it only through the read-only receivedMessages.
     */
    private val _receivedMessages = MutableLiveData<BluetoothMessage>()
    val receivedMessages: LiveData<BluetoothMessage> = _receivedMessages

}
