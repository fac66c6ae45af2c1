/*
 * Result of a connect request: success defaults to false, and errorKey overrides the base field.
 */
package com.calrolin.common.data.bluetooth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WifiConnectResponse(
    val success: Boolean = false,
    override var errorKey: String? = null
) : BluetoothMessage()
