/*
 * Moshi JSON model pairing a required groupName with a creator UUID, both non-null.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class GroupCreate(
    @Json(name = "groupName")
    val groupName: String,

    @Json(name = "creator")
    val creator: UUID,
)
