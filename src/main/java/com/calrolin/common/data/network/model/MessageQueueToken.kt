package com.calrolin.common.data.network.model

import com.squareup.moshi.Json

/**
 * Message queue token.
 *
 * @property token Message queue access token.
 */
data class MessageQueueToken(
    @Json(name = "token")
    val token : String
)
