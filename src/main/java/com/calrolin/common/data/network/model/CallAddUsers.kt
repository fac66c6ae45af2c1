/*
 * Moshi request model naming an initiator, the recipients to add and the room they join.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class CallAddUsers(

    @Json(name = "initiatorId")
    val initiatorId: UUID,

    @Json(name = "recipientIds")
    val recipientIds: Set<UUID>,

    @Json(name = "roomId")
    val roomId: UUID,

)
