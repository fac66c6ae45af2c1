/*
 * Unlike GroupMember, all three UUIDs here are required and non-null, and there is no numeric id
 * field.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class GroupMemberCreate(
    @Json(name = "groupId")
    val groupId: UUID,
    
    @Json(name = "memberId")
    val memberId: UUID,
    
    @Json(name = "inviterId")
    val inviterId: UUID
)
