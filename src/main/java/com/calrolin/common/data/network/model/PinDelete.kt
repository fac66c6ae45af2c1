/*
 * Same shape as PinCreate, with userIdToUnpin in place of userIdToPin; the other two nullable UUID
 * fields and their null defaults match.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class PinDelete(
    @Json(name = "authenticatedUserId")
    val authenticatedUserId: UUID? = null,
    @Json(name = "userIdToUnpin")
    val userIdToUnpin: UUID? = null,
    @Json(name = "hvcdUserId")
    val hvcdUserId: UUID? = null,
)
