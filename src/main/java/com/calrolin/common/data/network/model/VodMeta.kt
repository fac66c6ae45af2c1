/*
 * Holds an item's metadata as Moshi reads it, with each property taken from the JSON key of the
 * same name.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class VodMeta(
    @Json(name = "id") val id: UUID,
    @Json(name = "name") val name: String,
    @Json(name = "synopsis") val synopsis: String,
    @Json(name = "category") val category: String,
    @Json(name = "duration") val duration: Int,
    @Json(name = "rating") val rating: Float
)
