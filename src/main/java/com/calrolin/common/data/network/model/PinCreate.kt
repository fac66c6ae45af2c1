/*
 * Pin creation payload of three nullable UUIDs, each defaulting to null, which Moshi reads and
 * writes under the annotated JSON keys.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class PinCreate(
    @Json(name = "authenticatedUserId")
    val authenticatedUserId: UUID? = null,
    @Json(name = "userIdToPin")
    val userIdToPin: UUID? = null,
    @Json(name = "hvcdUserId")
    val hvcdUserId: UUID? = null,
)
