/*
 * Moshi maps this membership creation payload, which mirrors UserGroupMember without the integer
 * id and keeps every field nullable with a null default.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class UserGroupMemberCreate (
    @Json(name = "groupId")
    val groupId: UUID? = null,

    @Json(name = "memberId")
    val memberId: UUID? = null,

    @Json(name = "inviterId")
    val inviterId: UUID? = null,
    )
