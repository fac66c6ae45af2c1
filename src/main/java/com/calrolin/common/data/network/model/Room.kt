/*
 * Moshi-mapped room record holding its id, name, video call channel, member and invited UUID sets,
 * and creation and update timestamps.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Only creator is optional and defaults to null; the OffsetDateTime fields need a Moshi adapter to
 * be registered, since Moshi has none built in.
 */
data class Room(
    @Json(name = "id")
    val id: UUID,
    @Json(name = "name")
    val name: String,
    @Json(name = "videoCallChannel")
    val videoCallChannel: VideoCallChannel,
    @Json(name = "members")
    val members: Set<UUID>,
    @Json(name = "invited")
    val invited: Set<UUID>,
    @Json(name = "createdAt")
    val createdAt: OffsetDateTime,
    @Json(name = "updatedAt")
    val updatedAt: OffsetDateTime,
    @Json(name = "creator")
    val creator: UUID? = null
)
