/*
 * Moshi JSON model of a user with a UUID id, a display name and an isHvcDevice flag, all non-null.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class User(
    @Json(name = "id")
    val id: UUID,
    @Json(name = "displayName")
    val displayName: String,
    @Json(name = "isHvcDevice")
    val isHvcDevice: Boolean,
)
