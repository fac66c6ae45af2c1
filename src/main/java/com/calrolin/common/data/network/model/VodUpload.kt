/*
 * Carries movie and thumbnail link strings from same-named JSON keys.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json

data class VodUpload(
    @Json(name = "movieLink") val movieLink: String,
    @Json(name = "thumbnailLink") val thumbnailLink: String
)
