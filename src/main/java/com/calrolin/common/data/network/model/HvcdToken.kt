/*
 * Holds access and refresh token strings, mapped to same-named JSON keys.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json

data class HvcdToken(
    @Json(name = "accessToken")
    val accessToken: String,
    @Json(name = "refreshToken")
    val refreshToken: String
)
