/*
 * Handles Bluetooth messages received during onboarding and answers them. Wi-Fi connect and Wi-Fi
 * list requests are answered through WifiConnector, with replies sent by BTMessagingSender. Device
 * tokens are stored in SharedPref. Only CompleteOnboarding gives the caller a pairing state; every
 * other message type, a null message and any IOException give null.
 */
package com.calrolin.ui.appintro.bluetoothconnection

import com.calrolin.common.data.bluetooth.BTMessageObjectFactory
import com.calrolin.common.data.bluetooth.BTMessagingSender
import com.calrolin.common.data.bluetooth.BluetoothMessage
import com.calrolin.common.data.bluetooth.BluetoothMessageObject
import com.calrolin.common.data.bluetooth.BluetoothPairingState
import com.calrolin.common.data.bluetooth.CompleteOnboarding
import com.calrolin.common.data.bluetooth.DeviceTokens
import com.calrolin.common.data.bluetooth.WifiConnectRequest
import com.calrolin.common.data.bluetooth.WifiListRequest
import com.calrolin.common.data.bluetooth.WifiListResponse
import com.calrolin.common.data.prefs.SharedPref
import com.calrolin.ui.appintro.wificonnection.WifiConnector
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import java.util.UUID
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class BluetoothServerSocket : KoinComponent {

    private val wifiConnector: WifiConnector by inject()
    private val sharedPref: SharedPref by inject()
    /**
     * BTMessageObjectFactory is consulted before the reflective Kotlin adapter factory, which is
     * added last as the fallback.
     */
    private val jsonAdapter: JsonAdapter<BluetoothMessageObject> = Moshi.Builder()
        .add(BTMessageObjectFactory())
        .addLast(KotlinJsonAdapterFactory())
        .build()
        .adapter(BluetoothMessageObject::class.java)

    suspend fun processIncomingBTMessages(message: BluetoothMessage?): BluetoothPairingState? {
        try {

            Timber.i("Handling incoming request $message")
            return when (message) {
                is WifiConnectRequest -> {
                    sendWifiConnectResponse(message)
                    null
                }
                is CompleteOnboarding -> {
                    BluetoothPairingState.DeviceSetupIsComplete
                }
                is WifiListRequest -> {
                    sendWifiListResponse()
                    null
                }
                is DeviceTokens -> {
                    processDeviceTokens(message)
                    null
                }
                else -> null
            }
        } catch (e: IOException) {
            // An IOException raised while handling a message is logged, and null is returned in
            // place of a pairing state.
            Timber.e(e)
            return null
        }
    }

    private fun processDeviceTokens(message: DeviceTokens) {
        // The id is parsed first, so a malformed userId throws IllegalArgumentException, which the
        // IOException handler does not catch, and neither token is stored.
        sharedPref.userId = UUID.fromString(message.userId)
        sharedPref.accessToken = message.accessToken
        sharedPref.refreshToken = message.refreshToken
    }

    suspend fun sendWifiConnectResponse(messageRequest: WifiConnectRequest) {
        // Only the first result reported by the connector is sent back
        var responseSent = false

        // The callback captures responseSent, so once the first result sets it, every later
        // callback sees it and sends nothing.
        wifiConnector.connectToWifi(messageRequest) { result ->
            if (!responseSent) {
                BTMessagingSender.sendMessage(result)
                responseSent = true
            }
        }

    }

    private fun sendWifiListResponse() {
        // Each list the connector passes to this callback is sent as its own WifiListResponse.
        wifiConnector.getWifiList {
            BTMessagingSender.sendMessage(WifiListResponse(it))
        }
    }

}
