/*
 * Moshi-mapped model with a message id, link and storage kind, shaped like VideoMessageDownload
 * but with its own StorageType.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class VideoMessageUpload(
    @Json(name = "id")
    val id: UUID,
    @Json(name = "link")
    val link: String,
    @Json(name = "storageType")
    val storageType: StorageType
) {
    enum class StorageType(val value: String) {
        @Json(name = "S3")
        s3("S3")
    }
}
