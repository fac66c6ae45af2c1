/*
 * Moshi JSON model nesting a User object and an HvcdToken.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json

data class HvcdCreateResult(
    @Json(name = "user")
    val user: User,
    @Json(name = "token")
    val token: HvcdToken
)
