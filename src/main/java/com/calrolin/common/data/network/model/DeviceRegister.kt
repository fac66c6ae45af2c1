/*
 * Carries the userId and token fields of Device, without its id.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class DeviceRegister(
    @Json(name = "userId") val userId: UUID,
    @Json(name = "token") val token: String
)
