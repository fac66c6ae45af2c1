/*
 * Describes an invite by string ids for itself, its invitee and its inviter, plus two
 * invite-request strings, and each stays null when its key is absent.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds this adapter at compile time.
 */
@JsonClass(generateAdapter = true)
data class ConnectionResponse(
        @Json(name = "id") var id: String? = null,
        @Json(name = "inviteeId") var inviteeId: String? = null,
        @Json(name = "inviterId") var inviterId: String? = null,
        @Json(name = "inviteRequestSent") var inviteRequestSent: String? = null,
        @Json(name = "inviteRequestAccepted") var inviteRequestAccepted: String? = null
)
