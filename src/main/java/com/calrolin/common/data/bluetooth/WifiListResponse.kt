/*
 * Reply listing Wifi networks: the list defaults to empty, and errorKey is also passed to the base
 * constructor.
 */
package com.calrolin.common.data.bluetooth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WifiListResponse(
    val wifiScanResultList: List<WifiScanResult> = emptyList(),
    override var errorKey: String? = null
) : BluetoothMessage(errorKey = errorKey)
