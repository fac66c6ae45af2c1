/*
 * Moshi JSON model pairing a required groupName with modifyingMemberId, both non-null.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class GroupModify(
    @Json(name = "groupName")
    val groupName: String,

    @Json(name = "modifyingMemberId")
    val modifyingMemberId: UUID,
)
