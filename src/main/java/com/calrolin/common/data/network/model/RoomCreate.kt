/*
 * Moshi JSON model pairing a creator's UUID with a non-null room name.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class RoomCreate(
    @Json(name = "creator")
    val creator: UUID,
    @Json(name = "name")
    val name: String
)
