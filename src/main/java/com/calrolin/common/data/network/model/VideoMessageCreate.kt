/*
 * Moshi-mapped body describing a video message's file before upload: sender, content type, name,
 * byte size and creation time.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.time.OffsetDateTime
import java.util.UUID

data class VideoMessageCreate(
    @Json(name = "senderId")
    val senderId: UUID,
    @Json(name = "contentType")
    val contentType: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "sizeBytes")
    val sizeBytes: Long,
    @Json(name = "timeCreated")
    val timeCreated: OffsetDateTime,
)
