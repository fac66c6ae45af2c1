/*
 * Moshi JSON model holding only the non-null display name for a new user.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json

data class UserCreate(
    @Json(name = "displayName")
    val displayName: String,
)
