/*
 * JSON shape of a device record that ties its id to a user and a token string.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class Device(
    @Json(name = "id") val id: UUID,
    @Json(name = "userId") val userId: UUID,
    @Json(name = "token") val token: String
)
