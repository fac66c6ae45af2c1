/*
 * Holds a connection request's sender UUID (fromUser) and recipient UUID (toUser).
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class ConnectionRequest(
        @Json(name = "fromUser") val fromUser: UUID,
        @Json(name = "toUser") val toUser: UUID
)
