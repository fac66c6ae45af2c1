/*
 * Moshi-mapped body for creating a Vod entry; name, synopsis and category are required, while
 * duration and rating default to null.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json

data class VodCreate(
    @Json(name = "name")
    val name: String,
    @Json(name = "synopsis")
    val synopsis: String,
    @Json(name = "category")
    val category: String,
    @Json(name = "duration")
    val duration: Int? = null,
    @Json(name = "rating")
    val rating: Float? = null,
)
