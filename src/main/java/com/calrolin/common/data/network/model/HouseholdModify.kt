/*
 * Moshi JSON model carrying a household UUID, organizer UUID and a non-null name string.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class HouseholdModify(
    @Json(name = "householdId")
    val householdId: UUID,
    @Json(name = "organizerId")
    val organizerId: UUID,
    @Json(name = "householdName")
    val householdName: String
)
