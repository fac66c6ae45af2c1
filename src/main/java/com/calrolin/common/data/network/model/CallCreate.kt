/*
 * Moshi request model for a new call from one initiator to a set of recipients.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class CallCreate(

    @Json(name = "initiatorId")
    val initiatorId: UUID,

    @Json(name = "recipientIds")
    val recipientIds: Set<UUID>,

    )
