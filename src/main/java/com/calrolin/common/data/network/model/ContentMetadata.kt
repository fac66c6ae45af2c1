/*
 * JSON shape of a content item's name, size and creation time, plus the same contentId key that
 * ContentInfo holds.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.time.OffsetDateTime
import java.util.UUID

data class ContentMetadata(
    @Json(name = "name") val name: String,
    @Json(name = "sizeBytes") val sizeBytes: Int,
    @Json(name = "timeCreated") val timeCreated: OffsetDateTime,
    @Json(name = "contentId") val contentId: UUID,
)
