/*
 * Payload carrying a user id with access and refresh tokens; all three fields are required.
 */
package com.calrolin.common.data.bluetooth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceTokens(
    val userId: String,
    val accessToken: String,
    val refreshToken: String
) : BluetoothMessage()
