/*
 * Immutable member entry with a non-null userId string and a nullable displayName, mapped by
 * Moshi.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json

data class MTGroupMember(
    @Json(name = "userId")
    val userId: String,
    @Json(name = "displayName")
    val displayName: String?
)
