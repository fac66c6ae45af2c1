package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Chat model
 */
data class Chat(
        @Json(name = "id") val id: UUID? = null,
        @Json(name = "owner") val owner: UUID? = null
)
