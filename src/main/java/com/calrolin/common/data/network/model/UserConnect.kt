/*
 * Moshi JSON model linking an authenticated user's UUID to another user's UUID; both default to
 * null.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class UserConnect(
    @Json(name = "authenticatedUser")
    val authenticatedUser: UUID? = null,
    @Json(name = "otherUser")
    val otherUser: UUID? = null,
)
