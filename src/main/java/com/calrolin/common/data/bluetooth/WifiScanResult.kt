/*
 * One Wifi network: its security kind, signal level and SSID; it does not extend BluetoothMessage.
 */
package com.calrolin.common.data.bluetooth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WifiScanResult(
    val WifiSecurityProtocol:WIFISECURITYPROTOCOL,
    val wifiLevel: Int,
    val ssid: String,
)
