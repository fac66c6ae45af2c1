/*
 * Moshi maps this record, which pairs a videoCallChannelId with clientToken and channelToken
 * strings; all three are non-null and have no default.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class VideoCallAuthorizationResult (
    @Json(name = "videoCallChannelId")
    val videoCallChannelId: UUID,

    @Json(name = "clientToken")
    val clientToken: String,

    @Json(name = "channelToken")
    val channelToken: String
)
