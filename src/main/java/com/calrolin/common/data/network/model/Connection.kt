/*
 * Pairs the authenticated user's UUID with another user's UUID for one connection.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class Connection(
    @Json(name = "authenticatedUser") val authenticatedUser: UUID,
    @Json(name = "otherUser") val otherUser: UUID
)
