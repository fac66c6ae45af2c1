/*
 * Moshi-mapped response giving a video message's id, link and storage kind.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class VideoMessageDownload(
    @Json(name = "id")
    val id: UUID,
    @Json(name = "link")
    val link: String,
    @Json(name = "storageType")
    val storageType: StorageType
) {
    enum class StorageType(val value: String) {
        /**
         * The JSON string "S3" decodes to s3, and value holds the same text.
         */
        @Json(name = "S3")
        s3("S3")
    }
}
