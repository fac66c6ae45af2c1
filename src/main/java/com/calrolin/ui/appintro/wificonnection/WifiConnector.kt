/*
 * Wraps WifiManager for two callback-driven jobs. getWifiList points the shared scan receiver at a
 * new callback, registers it, switches Wi-Fi on if needed and asks for a scan, so each call
 * replaces the previous callback. connectToWifi turns a request into a WifiConfiguration, adds it,
 * registers a receiver for that request and only then enables the network. That receiver answers
 * once, either on a connected state or on an authentication error.
 */
package com.calrolin.ui.appintro.wificonnection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkInfo
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import com.calrolin.common.data.bluetooth.WIFISECURITYPROTOCOL
import com.calrolin.common.data.bluetooth.WIFI_NOT_ADDED_CREDENTIALS_INCORRECT
import com.calrolin.common.data.bluetooth.WIFI_NOT_ADDED_PERMISSIONS
import com.calrolin.common.data.bluetooth.WifiConnectRequest
import com.calrolin.common.data.bluetooth.WifiConnectResponse
import com.calrolin.common.data.bluetooth.WifiScanResult
import timber.log.Timber

/**
 * Scans for Wi-Fi networks and joins the one the companion app chooses, as the device's system
 * app may (WifiConfiguration with the network's key).
 */
class WifiConnector(private val context: Context) {

    private val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    private val scanReceiver = WifiBroadcastReceiver(context.applicationContext, wifiManager)

    /** Delivers the next scan's networks, grouped and sorted by WifiBroadcastReceiver. */
    fun getWifiList(onResult: (List<WifiScanResult>) -> Unit) {
        scanReceiver.onSuccess = onResult
        scanReceiver.register()
        if (!wifiManager.isWifiEnabled) wifiManager.isWifiEnabled = true
        // A refused scan is only logged, and the receiver stays registered.
        @Suppress("DEPRECATION")
        if (!wifiManager.startScan()) Timber.w("Wi-Fi scan not started, cached results follow")
    }

    /**
     * Adds the network and connects to it. onResult gets a success once the device is connected,
     * or a failure with the error key: not added (200), or refused credentials (201).
     */
    @Suppress("DEPRECATION")
    fun connectToWifi(request: WifiConnectRequest, onResult: (WifiConnectResponse) -> Unit) {
        // addNetwork returns the new network id, or -1 when the system will not add the network.
        val netId = wifiManager.addNetwork(configurationOf(request))
        if (netId == -1) {
            onResult(WifiConnectResponse(false, WIFI_NOT_ADDED_PERMISSIONS))
            return
        }
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // NETWORK_STATE_CHANGED is sticky: the copy replayed at registration describes the
                // network the device was on before this request.
                if (isInitialStickyBroadcast) return
                // Events that decide nothing give null, such as a state change that is not yet
                // connected. The elvis return then keeps the receiver waiting for the next event.
                val result = when (intent.action) {
                    WifiManager.NETWORK_STATE_CHANGED_ACTION ->
                        intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)
                            ?.takeIf { it.isConnected }?.let { WifiConnectResponse(true) }
                    // A missing error extra reads as 0, and only ERROR_AUTHENTICATING ends the
                    // wait with a failure.
                    WifiManager.SUPPLICANT_STATE_CHANGED_ACTION ->
                        if (intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, 0) == WifiManager.ERROR_AUTHENTICATING
                        ) WifiConnectResponse(false, WIFI_NOT_ADDED_CREDENTIALS_INCORRECT) else null
                    else -> null
                } ?: return
                // Unregistering before the callback stops later broadcasts from reaching this
                // receiver, so onResult runs once per request from here.
                context.unregisterReceiver(this)
                onResult(result)
            }
        }
        // Registered before enableNetwork so that the broadcasts enabling triggers are not missed.
        context.applicationContext.registerReceiver(receiver, IntentFilter().apply {
            addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
        })
        // A refused enable removes the receiver and reports the credentials key, while the added
        // network is left in place.
        if (!wifiManager.enableNetwork(netId, true)) {
            context.applicationContext.unregisterReceiver(receiver)
            onResult(WifiConnectResponse(false, WIFI_NOT_ADDED_CREDENTIALS_INCORRECT))
        }
    }

    @Suppress("DEPRECATION")
    private fun configurationOf(request: WifiConnectRequest) = WifiConfiguration().apply {
        // WifiConfiguration expects a plain-text SSID inside double quotes: the name Home is
        // stored as "Home", quotes included.
        SSID = "\"${request.ssid}\""
        when (request.WifiSecurityProtocol) {
            WIFISECURITYPROTOCOL.NONE -> allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            // WEP keeps key management NONE and puts the quoted key in slot 0, which is also made
            // the transmit key.
            WIFISECURITYPROTOCOL.WEP -> {
                allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                wepKeys[0] = "\"${request.wifiKey}\""
                wepTxKeyIndex = 0
            }
            WIFISECURITYPROTOCOL.EAP -> {
                allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_EAP)
                preSharedKey = "\"${request.wifiKey}\""
            }
            else -> preSharedKey = "\"${request.wifiKey}\""
        }
    }
}
