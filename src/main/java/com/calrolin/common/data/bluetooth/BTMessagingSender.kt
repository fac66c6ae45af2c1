/*
 * Sends messages to one connected Bluetooth LE peer by writing them to a GATT characteristic. Each
 * message is mapped to a typed wrapper, serialized to JSON with a delimiter appended, split into
 * chunks of at most 500 bytes and queued. The queued chunks are written one at a time, and each
 * later write is started from onCharacteristicWrite. The connection, current device, message
 * characteristic, queue, isSending and discoveryRunning are shared between the public methods and
 * the GATT callback. A chunk can only be written after onServicesDiscovered has found the message
 * characteristic, and chunks queued before then wait for it.
 */
package com.calrolin.common.data.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calrolin.common.utils.adapters.OffsetDateTimeAdapter
import com.calrolin.common.utils.adapters.UUIDAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import timber.log.Timber
import java.time.OffsetDateTime
import java.util.Timer
import java.util.TimerTask
import java.util.UUID

/**
 * A singleton, so the connection, queue and flags are shared by every caller in the process.
 */
object BTMessagingSender {

    var appContext: Context? = null // set in BTMessagingServerInitializer

    private var gattClient: BluetoothGatt? = null
    private var currentDevice: BluetoothDevice? = null
    /**
     * Stays null after each connect until service discovery finds the message characteristic;
     * chunk writes need both it and gattClient.
     */
    private var messageCharacteristicClient: BluetoothGattCharacteristic? = null

    private val _connectedDevice = MutableLiveData<BluetoothDevice>()
    val connectedDevice: LiveData<BluetoothDevice> = _connectedDevice

    /**
     * The head is the next chunk to write. It is removed only after writeCharacteristic returns
     * true. The 100 is only the initial capacity, so the list can grow past it.
     */
    private var messageQueue = ArrayList<ByteArray>(100)

    /**
     * True while a chain of chunk writes is running, and sendMessage starts a new chain only when
     * it is false. It is cleared when the queue runs empty, when a reliable write completes, and
     * when the connection drops or fails.
     */
    var isSending = false
    /**
     * Set on the main thread in runDeviceServiceDiscovery and cleared in onServicesDiscovered,
     * connectToDevice and disconnectFromDevice. It stops discoveries from overlapping and makes
     * sendPing refuse to write.
     */
    var discoveryRunning = false

    private val logPrefix = "BTMessagingSender: "

    /**
     * Drops every pending chunk and resets isSending, so the next sendMessage starts a new chain.
     */
    fun clearMessageToBeSend() {
        synchronized(this) {
            isSending = false
            messageQueue.clear()
        }
    }

    /**
     * Closes any previous connection before opening a new one and resets the per-connection state.
     * The queue is kept, so pending chunks go out once discovery on the new connection finds the
     * characteristic.
     */
    fun connectToDevice(device: BluetoothDevice) {
        gattClient?.disconnect()
        gattClient?.close()
        

        isSending = false
        discoveryRunning = false
        messageCharacteristicClient = null
        Timber.d("$logPrefix Connecting to device: ${device.name} ${device.address}")
        // autoConnect is false, so this is a direct connection attempt. Its result arrives in
        // onConnectionStateChange, which starts discovery.
        gattClient = device.connectGatt(appContext, false, gattClientCallback)
        currentDevice = device
    }

    fun disconnectFromDevice() {
        gattClient?.disconnect()
        gattClient?.close()
        currentDevice = null
        discoveryRunning=false
    }

    /**
     * Chooses between a full connect and a new discovery. With no current device, or a device with
     * a different address, it connects. With the same address, a live gattClient, a null
     * characteristic and no discovery running, it only rediscovers services. In any other case it
     * does nothing.
     */
    fun connectToDeviceBasedOnReceiver(device: BluetoothDevice) {
        if (currentDevice == null) {
            connectToDevice(device)
            return
        }

        if (currentDevice != null && currentDevice!!.address != device.address) {
            connectToDevice(device)
            return
        }

        if (gattClient != null && messageCharacteristicClient == null && !discoveryRunning) {
            isSending = false
            Timber.d("$logPrefix received message, local messageCharacteristicClient was null however. Restarting discovery")
            runDeviceServiceDiscovery()
        }
    }

    /**
     * Writes a fixed payload inside a reliable write. It returns false without writing while not
     * connected, while the characteristic is unknown, or while discovery runs. Otherwise it
     * returns the writeCharacteristic result.
     */
    fun sendPing(): Boolean {
        if (gattClient == null || messageCharacteristicClient == null || discoveryRunning) {
            return false
        }
        gattClient?.beginReliableWrite()
        messageCharacteristicClient!!.value = "ping".toByteArray()
        val sendStatus = gattClient!!.writeCharacteristic(messageCharacteristicClient)
        gattClient?.executeReliableWrite()
        Timber.d(logPrefix + " sending ping was " + sendStatus)
        return sendStatus
    }

    /**
     * Message types with no mapping give null and are dropped without a log. The delimiter marks
     * the message end. For example, a 1200-byte ASCII payload is queued as chunks of 500, 500 and
     * 200 bytes; a chunk that would end inside a multi-byte character ends before it instead.
     */
    fun sendMessage(message: BluetoothMessage) {
        // Both fields are overwritten on every call, so sending the same object again gives it a
        // new time and UUID.
        message.time = OffsetDateTime.now()
        message.uuid = UUID.randomUUID()
        val bluetoothMessageObject = bluetoothMessageFromBluetoothMessageObject(message)

        if (bluetoothMessageObject != null) {
            val jsonMessage =
                jsonAdapter.toJson(bluetoothMessageObject) + "MagentaBTDelimiter"
            Timber.d(logPrefix + " messageCharacteristic is " + (if (messageCharacteristicClient == null) "" else "not") + " null. gattClient: is " + (if (gattClient == null) "" else "not") + " null. Currently sending " + isSending)

            val bytes = jsonMessage.toByteArray()
            val messages = ArrayList<List<Byte>>()
            var start = 0
            while (start < bytes.size) {
                var end = minOf(start + 500, bytes.size)
                // A chunk never ends inside a multi-byte character, since each chunk is decoded
                // on its own.
                while (end < bytes.size && (bytes[end].toInt() and 0xC0) == 0x80) end--
                messages.add(bytes.slice(start until end))
                start = end
            }
            // If isSending is still true but the queue is empty, the previous chain ended without
            // clearing the flag, so it is reset. If a chain is really running, the new chunks are
            // only appended, and that chain writes them from onCharacteristicWrite.
            synchronized(this) {
                if (isSending == true && messageQueue.size == 0) {
                    isSending = false
                }
                messages.forEach {
                    messageQueue.add(it.toByteArray())
                }
                if (isSending == true) {
                    return
                }
                isSending = true
            }

            // isSending stays true and the chunks stay queued. They are written by
            // onServicesDiscovered once a reconnect or rediscovery finds the characteristic.
            if (gattClient == null || messageCharacteristicClient == null) {
                Timber.e("$logPrefix sendMessage: no ${if (gattClient == null) "gattClient connection" else "messageCharacteristicClient"}  to send a message with")
                currentDevice?.let { connectToDeviceBasedOnReceiver(it) }
                return
            }

            sendFirstMessageChunk()
        }
    }

    /**
     * Writes only the head of the queue, and the next call comes from onCharacteristicWrite, so
     * chunks go out strictly in order. Callers must make sure gattClient and the characteristic
     * are non-null. On a failed write the head stays queued and a full reconnect starts, so that
     * chunk is written again after discovery.
     */
    private fun sendFirstMessageChunk() {
        var sendStatus = false
        synchronized(this) {
            if (messageQueue.isEmpty()) {
                isSending = false
                return
            }
            val firstMessage = messageQueue.first()

            gattClient!!.beginReliableWrite()
            messageCharacteristicClient!!.value = firstMessage
            sendStatus = gattClient!!.writeCharacteristic(messageCharacteristicClient)

            Timber.d(logPrefix + " sendMessage: send: " + sendStatus +"  message: " + String(messageCharacteristicClient!!.value) + " of message count left to be send "+messageQueue.size)
            gattClient!!.executeReliableWrite()

            if (sendStatus) {
                messageQueue.removeAt(0)
            }
        }

        if (!sendStatus) {
            Timber.e("$logPrefix message could not be send! Will try a reconnect")
            currentDevice?.let { connectToDevice(it) }
        }
    }

    /**
     * Six message subclasses have a type mapping. Any other subclass gives null, and sendMessage
     * then sends nothing.
     */
    private fun bluetoothMessageFromBluetoothMessageObject(message: BluetoothMessage): BluetoothMessageObject? {
        val type = when (message) {
            is WifiListRequest -> BluetoothMessageType.listOfWifiAccessPointsRequestFromCompanionApp
            is WifiListResponse -> BluetoothMessageType.listOfWifiAccessPointsResponseToCompanionApp
            is WifiConnectRequest -> BluetoothMessageType.addWifiConfigurationToDeviceRequestFromCompanionApp
            is WifiConnectResponse -> BluetoothMessageType.addWifiConfigurationToDeviceResponseToCompanionApp
            is CompleteOnboarding -> BluetoothMessageType.setDeviceOnboardingStateToCompleteRequestFromCompanionApp
            is DeviceTokens -> BluetoothMessageType.syncTokensRequestFromCompanionApp
            else -> null
        }

        return if (type != null) BluetoothMessageObject(type, message) else null
    }

    /**
     * These callbacks arrive off the main thread, and they touch the queue only inside blocks
     * synchronized on the same object as sendMessage.
     */
    private val gattClientCallback = object : BluetoothGattCallback() {

        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            super.onConnectionStateChange(gatt, status, newState)
            val isSuccess = status == BluetoothGatt.GATT_SUCCESS
            val isConnected = newState == BluetoothProfile.STATE_CONNECTED

            Timber.d(logPrefix + " onConnectionStateChange to companion, success: " + isSuccess + " status:" + status + " connected: " + isConnected)
            // Discovery starts only after a successful connect, and never while another discovery
            // runs.
            if (isSuccess && isConnected && !discoveryRunning) {
                runDeviceServiceDiscovery()
                Timber.d(logPrefix + " onConnectionStateChange: Device " + currentDevice?.address + ". Service discovery started: "+discoveryRunning)
            }
            // Any error status or disconnect ends the current chain, but the queued chunks are
            // kept for the next connection.
            if (!isSuccess || !isConnected) {
                isSending = false
            }
        }

        override fun onReliableWriteCompleted(gatt: BluetoothGatt?, status: Int) {
            super.onReliableWriteCompleted(gatt, status)
            Timber.d(logPrefix + " onReliableWriteCompleted status: " + status)
            // Completing the reliable write also clears isSending, independent of how many chunks
            // are still queued.
            isSending = false
        }

        override fun onCharacteristicWrite(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?,
            status: Int
        ) {
            super.onCharacteristicWrite(gatt, characteristic, status)
            Timber.v(logPrefix + " onCharacteristicWrite was " + status)

            // An empty queue ends the chain. Otherwise the next chunk is written, and this repeats
            // until the queue is drained.
            synchronized(BTMessagingSender) {
                if (messageQueue.size == 0) {
                    isSending = false
                    return
                }
            }
            sendFirstMessageChunk()
        }
    

        override fun onServicesDiscovered(discoveredGatt: BluetoothGatt, status: Int) {
            // Cleared first so the retry further down can start a new discovery.
            discoveryRunning = false
            super.onServicesDiscovered(discoveredGatt, status)
            Timber.d(logPrefix + " services discovered from companion. With status " + status)

            if (status == BluetoothGatt.GATT_SUCCESS) {
                var service = discoveredGatt.getService(SERVICE_UUID)


                if (service != null) {
                    Timber.d("$logPrefix Service is not null: $MESSAGE_UUID")
                    messageCharacteristicClient = service.getCharacteristic(MESSAGE_UUID)
                    if (messageCharacteristicClient == null) {
                        Timber.e("$logPrefix messageCharacteristicClient is null")
                    } else {
                        // Sets the write type to no-response. The connected device is then
                        // published, and any chunks queued while disconnected are written.
                        messageCharacteristicClient?.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                        _connectedDevice.postValue(currentDevice)
                        if (!messageQueue.isEmpty())
                            sendFirstMessageChunk()
                    }
                } else {
                    Timber.e("$logPrefix getService is null")
                }

                // This runs when either the service or the characteristic was missing. It reports
                // a GATT error and retries discovery after the delay, and it does so again on each
                // such result. A non-success status skips all of this.
                if (messageCharacteristicClient == null) {
                    BTMessagingServer.setPairingState(BluetoothPairingState.DeviceGattError)
                    runDeviceServiceDiscovery()
                    Timber.e("$logPrefix restarting discovery due to messageUUID null")
                }
            }
        }
    }

    /**
     * Does nothing when there is no gattClient. The discoveryRunning check and set run on the main
     * looper, so two concurrent callers start only one discovery. The discovery itself runs 500 ms
     * later on the timer's thread, and the timer is cancelled after that single run.
     */
    fun runDeviceServiceDiscovery() {
        Timber.d("$logPrefix runDeviceServiceDiscovery: appContext ${if (appContext != null) "not null" else ""}"
                + "  gattClient ${if (gattClient == null) "" else "not null" }" + " discoveryRunning ${discoveryRunning}")
        gattClient?.let { gatt ->
            Handler(Looper.getMainLooper()).post {
                if (!discoveryRunning) {
                    discoveryRunning = true

                    // discovery is started with a short delay
                    val timer = Timer()
                    timer.schedule(
                        object : TimerTask() {
                            override fun run() {
                                Timber.d("$logPrefix running discovery")
                                gatt.discoverServices()
                                timer.cancel()
                            }
                        },
                        500
                    )
                }
            }
        }
    }

    /**
     * Factories added with add are consulted in order before the one added with addLast. So
     * BTMessageObjectFactory and the UUID and OffsetDateTime adapters take precedence, and the
     * Kotlin reflection factory handles the remaining types.
     */
    private val jsonAdapter = Moshi.Builder()
        .add(BTMessageObjectFactory())
        .addLast(KotlinJsonAdapterFactory())
        .add(UUIDAdapter())
        .add(OffsetDateTimeAdapter())
        .build().adapter(BluetoothMessageObject::class.java)
}
