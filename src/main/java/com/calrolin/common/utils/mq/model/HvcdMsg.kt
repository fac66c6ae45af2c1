/*
 * JSON payload of an hvcd topic message; Moshi maps the snake_case keys to these properties.
 */
package com.calrolin.common.utils.mq.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HvcdMsg(
    @Json(name = "swap_id")
    val swapId: String,
    @Json(name = "room_id")
    val roomId: String,
    @Json(name = "app_userid")
    val appUserId: String
)
