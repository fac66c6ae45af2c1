/*
 * Pin payload whose pinnedUser and isMyPin fields are both nullable and default to null.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json

data class Pin(
    @Json(name = "pinnedUser")
    val pinnedUser: User? = null,
    @Json(name = "isMyPin")
    val isMyPin: Boolean? = null
)
