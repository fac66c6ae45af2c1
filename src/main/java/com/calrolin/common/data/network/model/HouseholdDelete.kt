/*
 * Moshi JSON model naming a household by UUID together with an organizer UUID.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class HouseholdDelete(
    @Json(name = "householdId")
    val householdId: UUID,

    @Json(name = "organizerId")
    val organizerId: UUID
)
