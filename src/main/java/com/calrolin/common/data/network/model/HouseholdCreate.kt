/*
 * Moshi JSON model holding a required organizer UUID and household name, both non-null.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class HouseholdCreate(
    @Json(name = "organizerId")
    val organizerId: UUID,

    @Json(name = "householdName")
    val householdName: String
)
