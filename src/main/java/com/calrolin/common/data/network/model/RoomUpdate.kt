/*
 * Moshi JSON model pairing a room UUID with its member user UUIDs.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class RoomUpdate(
    @Json(name = "roomId")
    val roomId: UUID,
    @Json(name = "users")
    val users: Set<UUID>
)
