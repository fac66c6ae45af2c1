/*
 * Moshi JSON model for one user search result, with every field a nullable var that defaults to
 * null.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json

data class SearchUserResponse(
    @Json(name = "userId")
    var userId: String? = null,
    @Json(name = "displayAlias")
    var displayAlias: String? = null,
    @Json(name = "phoneNumber")
    var phoneNumber: String? = null,
)
