/*
 * Moshi-mapped response carrying only a Vod's link.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json

data class VodDownload(
    @Json(name = "link")
    val link: String,
)
