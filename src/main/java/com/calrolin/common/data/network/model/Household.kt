/*
 * Moshi JSON model with required id, name and organizerId, plus a non-null members list of User
 * objects.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class Household(
    @Json(name = "id")
    val id: UUID,

    @Json(name = "name")
    val name: String,

    @Json(name = "organizerId")
    val organizerId: UUID,

    @Json(name = "members")
    val members: List<User>,
)
