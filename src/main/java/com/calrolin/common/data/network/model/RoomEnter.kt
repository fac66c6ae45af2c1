/*
 * Moshi JSON model carrying one room UUID and one user UUID together.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class RoomEnter(
    @Json(name = "roomId")
    val roomId: UUID,
    @Json(name = "userId")
    val userId: UUID
)
