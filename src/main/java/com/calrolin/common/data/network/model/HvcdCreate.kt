/*
 * Moshi JSON model pairing a string display name and device id with organizer and household UUIDs.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class HvcdCreate(
    @Json(name = "displayName")
    val displayName: String,
    @Json(name = "deviceId")
    val deviceId: String,
    @Json(name = "organizerId")
    val organizerId: UUID,
    @Json(name = "householdId")
    val householdId: UUID,
)
