/*
 * Moshi JSON model of an activity record: a string id, a Long timestamp, and activity and message
 * strings.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json

data class MTActivity(
    @Json(name = "id")
    val id: String,
    @Json(name = "timestamp")
    val timestamp: Long,
    @Json(name = "activity")
    val activity: String,
    @Json(name = "message")
    val message: String
)
