package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Swap model
 */
data class CallSwap(
        @Json(name = "authorizedUserId") val authorizedUserId: UUID,
        @Json(name = "hvcdId") val hvcdId: UUID,
        @Json(name = "roomId") val roomId: UUID
)
