/*
 * Moshi JSON model of user-info claims, with the URN-style display-name key mapped to displayName.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json

data class TelekomUserInfo(
    @Json(name = "sub")
    val sub: String?,
    @Json(name = "urn:telekom.com:displayname")
    val displayName: String?,
)
