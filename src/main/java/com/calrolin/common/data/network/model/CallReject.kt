/*
 * Moshi model for rejecting a call, naming the rejecting recipient, the initiator and the room.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class CallReject(

    @Json(name = "callRecipientId")
    val callRecipientId: UUID,

    @Json(name = "callInitiatorId")
    val callInitiatorId: UUID,

    @Json(name = "roomId")
    val roomId: UUID,

    )
