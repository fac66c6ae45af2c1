/*
 * Moshi-mapped payload pairing one authenticated user's UUID with a set of other user UUIDs.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class MultiConnection(
    @Json(name = "authenticatedUser")
    val authenticatedUser: UUID,
    @Json(name = "otherUsers")
    val otherUsers: Set<UUID>,
)
