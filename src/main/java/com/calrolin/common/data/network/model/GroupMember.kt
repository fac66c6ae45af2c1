/*
 * Moshi JSON model with four fields, each nullable and defaulting to null, so callers may set any
 * subset of them.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class GroupMember(
    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "groupId")
    val groupId: UUID? = null,

    @Json(name = "memberId")
    val memberId: UUID? = null,

    @Json(name = "inviterId")
    val inviterId: UUID? = null
)
