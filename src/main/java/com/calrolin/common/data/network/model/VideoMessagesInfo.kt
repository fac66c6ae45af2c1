/*
 * Sent and received video message lists; both default to null, so an absent list differs from an
 * empty one.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json

data class VideoMessagesInfo(
    @Json(name = "sentVideoMessages")
    val sentVideoMessages: List<ContentInfo>? = null,
    @Json(name = "receivedVideoMessages")
    val receivedVideoMessages: List<ContentInfo>? = null,
)
