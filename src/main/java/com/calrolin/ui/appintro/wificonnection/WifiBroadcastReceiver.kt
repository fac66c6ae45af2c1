/*
 * Collects Wi-Fi scan results from the system broadcast and passes them, grouped and ranked, to a
 * one-shot onSuccess callback. Callers set onSuccess and call register; the scan-results broadcast
 * then runs onReceive. The success and failure paths both read wifiManager.scanResults, so a
 * failed scan delivers the previous results. Entries are grouped by SSID and security protocol,
 * each keeping its strongest 0–3 level, and blank SSIDs are dropped. After each delivery onSuccess
 * is reset to a no-op, so it must be set again before the next result arrives.
 */
package com.calrolin.ui.appintro.wificonnection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import com.calrolin.common.data.bluetooth.WIFISECURITYPROTOCOL
import com.calrolin.common.data.bluetooth.WifiScanResult
import timber.log.Timber

class WifiBroadcastReceiver(
    val context: Context,
    val wifiManager: WifiManager
) : BroadcastReceiver() {
    /**
     * Prevents this receiver from being registered twice with the context.
     */
    private var registeredReceiver = false

    /**
     * One-shot: each delivery replaces it with an empty lambda.
     */
    var onSuccess: (List<WifiScanResult>) -> Unit = {}

    fun register() {
        if (!registeredReceiver) {
            Timber.i("Registered receiver")
            val filter = IntentFilter()
            filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
            context.registerReceiver(this, filter)
            registeredReceiver = true
        }
    }

    fun returnFakeWifiNetworks() {

        val mockedWifiList: List<WifiScanResult> = listOf (
            WifiScanResult(WIFISECURITYPROTOCOL.WPA2, 3, "Mocked SSID: " + " WPA2 - Level 3 "),
            WifiScanResult(WIFISECURITYPROTOCOL.NONE, 2, "Mocked SSID: " + " NoPSW - Level 2 "),
            WifiScanResult(WIFISECURITYPROTOCOL.WPA, 1, "Mocked SSID: " + " WPA - Level 1 "),
            WifiScanResult(WIFISECURITYPROTOCOL.WPA2, 0, "Mocked SSID: " + " WPA2 - Level 0 "),
        )

        onSuccess(mockedWifiList)
        // Resetting here means the mocked list, like real results, is delivered only once per
        // assignment.
        onSuccess = {}

    }

    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra reads as false and is handled as a failure.
        val success = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false)
        Timber.i(  "Obtained wifi scan result")

        if (success) {
            scanSuccess()
        } else {
            // scan failure handling
            scanFailure()
        }
    }



    private fun scanFailure() {
        // handle failure: new scan did NOT succeed
        // consider using old scan results: these are the OLD results!
        scanSuccess()
    }

    private fun scanSuccess() {
        val wifiList: List<ScanResult> = wifiManager.scanResults

        // Keying on the SSID plus protocol keeps the same SSID with different security as separate
        // entries. The fold starts at 0 and keeps the highest level, e.g. two WPA2 "Home" access
        // points at -90 dBm (level 0) and -60 dBm (level 2) merge into one entry with level 2.
        // Entries with an empty SSID are then removed.
        val wifiGroupedList: List<WifiScanResult> = wifiList.groupingBy { Pair(it.SSID, determineWifiSecurityProtocol(it)) }
            .fold(0) { accumulator, element ->

                var strengthLevel = accumulator
                if (strengthLevel < calculateSignalLevel(element.level)) strengthLevel = calculateSignalLevel(element.level)
                strengthLevel

            }.map { entry ->
                WifiScanResult(entry.key.second, entry.value, entry.key.first)
            }.filter { entry ->
                entry.ssid != ""}.sortedByDescending {
                // Strongest networks come first.
                entry -> entry.wifiLevel
            }

        onSuccess(wifiGroupedList)
        onSuccess = {}
    }

    /**
     * The check order matters, since "WPA3" and "WPA2" both contain "WPA". A capabilities string
     * such as "[WPA2-PSK-CCMP]" also contains "PSK" but maps to WPA2, because WPA2 is tested
     * first.
     */
    fun determineWifiSecurityProtocol(wifi: ScanResult): WIFISECURITYPROTOCOL {
        return when {
            wifi.capabilities.contains("WPA3") -> {
                WIFISECURITYPROTOCOL.WPA3
            }
            wifi.capabilities.contains("WPA2") -> {
                WIFISECURITYPROTOCOL.WPA2
            }
            wifi.capabilities.contains("WPA") -> {
                WIFISECURITYPROTOCOL.WPA
            }

            wifi.capabilities.contains("WEP") -> {
                WIFISECURITYPROTOCOL.WEP
            }

            wifi.capabilities.contains("PSK") -> {
                WIFISECURITYPROTOCOL.PSK
            }

            wifi.capabilities.contains("EAP") -> {
                WIFISECURITYPROTOCOL.EAP
            }

            else -> WIFISECURITYPROTOCOL.NONE
        }
    }

    private fun calculateSignalLevel(rssi: Int): Int {
        // Maps RSSI to the range 0..3. Values at or below -100 give 0 and values of -55 or above
        // give 3. Values in between are scaled over the 45 dB span and truncated, e.g. -70 gives
        // 30*3/45 = 2.0, so 2, and -56 gives 2.93, so also 2.
        return if (rssi <= -100) 0
        else if (rssi < -55) ((rssi - -100).toFloat() *3/45).toInt()
        else 3
    }
}
