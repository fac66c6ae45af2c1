/*
 * Moshi-mapped request that sends one stored message, by messageId, from a sender to a list of
 * recipients.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class VideoMessageSendCreate(
    @Json(name = "senderId")
    val senderId: UUID,
    @Json(name = "messageId")
    val messageId: UUID,
    @Json(name = "recipientIds")
    val recipientIds: List<UUID>,
)
