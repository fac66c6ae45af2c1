/*
 * Moshi JSON model with a single optional name that defaults to null.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json

data class HVCDevice(
    @Json(name = "name")
    val name: String? = null
)
