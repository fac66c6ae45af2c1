/*
 * Moshi JSON model holding two required, non-null UUIDs: initiatorId and groupId.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class GroupCallCreate(
    @Json(name = "initiatorId")
    val initiatorId: UUID,

    @Json(name = "groupId")
    val groupId: UUID,
)
