/*
 * Moshi maps this membership record, which links a group UUID to member and inviter UUIDs under a
 * nullable integer id.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class UserGroupMember (
    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "groupId")
    val groupId: UUID? = null,

    @Json(name = "memberId")
    val memberId: UUID? = null,

    @Json(name = "inviterId")
    val inviterId: UUID? = null,
    )
