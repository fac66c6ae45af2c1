/*
 * JSON shape of one content item, nesting a ContentThumbnail list and an optional ContentMetadata;
 * sharedById and metadata default to null.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class ContentInfo(
    @Json(name = "contentId") val contentId: UUID,
    @Json(name = "type") val type: String,
    @Json(name = "sourceId") val sourceId: UUID,
    @Json(name = "tagNames") var tagNames: List<String>,
    @Json(name = "thumbnails") val thumbnails: List<ContentThumbnail>,
    @Json(name = "sharedById") val sharedById: UUID? = null,
    @Json(name = "metadata") val metadata: ContentMetadata? = null,
)
