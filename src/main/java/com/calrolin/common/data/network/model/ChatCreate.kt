package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

/** Create a Chat */
data class ChatCreate(
        @Json(name = "owner") val owner: UUID? = null
)
