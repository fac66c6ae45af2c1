/*
 * JSON payload exchanged on the swap channel, parsed by a Moshi-generated adapter.
 */
package com.calrolin.common.utils.mq.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SwapMsg(
    val type: SwapMsgType,
    @Json(name = "sender_id")
    val senderId: String,
    val status: String
)
