/*
 * Moshi maps this record of user, room and channel UUIDs plus fmDeviceId and fmClientId strings;
 * none is nullable or defaulted, so the constructor requires all five.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class VideoCallAuthorization (
    @Json(name = "userId")
    val userId: UUID,

    @Json(name = "roomId")
    val roomId: UUID,

    @Json(name = "videoCallChannelId")
    val videoCallChannelId: UUID,

    @Json(name = "fmDeviceId")
    val fmDeviceId: String,

    @Json(name = "fmClientId")
    val fmClientId: String
)
