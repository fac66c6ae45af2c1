package com.calrolin.common.data.network.model

import com.squareup.moshi.Json

/**
 * Data class for a user response with its display name.
 *
 * @property id User id.
 * @property displayName Display name of the user.
 * @property isHvcDevice Identifies if this user is an HVC device.
 */
data class ResponseUser(
    @Json(name = "id")
    val id: String,
    @Json(name = "displayName")
    val displayName: String,
    @Json(name = "isHvcDevice")
    val isHvcDevice: Boolean
)
