/*
 * Carries CallSwap's three UUID fields plus a swapId, and each property reads the JSON key of the
 * same name.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class CallSwapResult(
        @Json(name = "authorizedUserId") val authorizedUserId: UUID,
        @Json(name = "hvcdId") val hvcdId: UUID,
        @Json(name = "roomId") val roomId: UUID,
        @Json(name = "swapId") val swapId: UUID
)
