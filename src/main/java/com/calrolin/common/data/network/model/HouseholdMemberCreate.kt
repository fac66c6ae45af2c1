/*
 * Moshi maps both UUID properties to JSON keys of the same name.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class HouseholdMemberCreate(
    @Json(name = "memberToAddId")
    val memberToAddId: UUID,
    @Json(name = "organizerId")
    val organizerId: UUID,
)
