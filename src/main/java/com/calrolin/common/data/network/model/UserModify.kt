/*
 * Moshi maps this user update, which carries only a non-null displayName with no default.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json

data class UserModify (
    @Json(name = "displayName")
    val displayName: String
)
