/*
 * Moshi-mapped network model for a video call channel, pairing its UUID with a creation timestamp.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.time.OffsetDateTime
import java.util.UUID

data class VideoCallChannel(
    @Json(name = "id")
    val id: UUID,
    @Json(name = "createdAt")
    val createdAt: OffsetDateTime
)
