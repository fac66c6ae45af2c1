/*
 * Payload asking to add a Wifi network, given its SSID, key and security kind.
 */
package com.calrolin.common.data.bluetooth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WifiConnectRequest(
    val ssid: String,
    val wifiKey: String,
    val WifiSecurityProtocol: WIFISECURITYPROTOCOL
) : BluetoothMessage()
