/*
 * Two UUID properties that Moshi reads and writes under identical JSON keys.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class HouseholdMemberDelete(
    @Json(name = "memberToDeleteId")
    val memberToDeleteId: UUID,
    @Json(name = "requesterId")
    val requesterId: UUID,
)
