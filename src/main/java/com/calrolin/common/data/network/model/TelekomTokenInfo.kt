/*
 * Moshi JSON model of an OAuth 2.0 style token response whose properties keep the snake_case JSON
 * keys. Every property is nullable, so absent keys come back as null.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json

data class TelekomTokenInfo(
    @Json(name = "access_token")
    val access_token: String?,
    @Json(name = "expires_in")
    val expires_in: Long?,
    @Json(name = "id_token")
    val id_token: String?,
    @Json(name = "keepalive_uri")
    val keepalive_uri: String?,
    @Json(name = "refresh_token")
    val refresh_token: String?,
    @Json(name = "scope")
    val scope: String?,
    @Json(name = "token_type")
    val token_type: String?
)
