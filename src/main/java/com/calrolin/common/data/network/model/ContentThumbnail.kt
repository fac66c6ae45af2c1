/*
 * JSON shape of one thumbnail listed by ContentInfo.thumbnails: its id, width, height and creation
 * time.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.time.OffsetDateTime
import java.util.UUID

data class ContentThumbnail(
    @Json(name = "id") val id: UUID,
    @Json(name = "width") val width: Int,
    @Json(name = "height") val height: Int,
    @Json(name = "timeCreated") val timeCreated: OffsetDateTime,
)
