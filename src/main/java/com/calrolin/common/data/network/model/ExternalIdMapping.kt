/*
 * Links an external string id to a user UUID; identifiesPerson is an optional string that defaults
 * to null.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class ExternalIdMapping (
    @Json(name = "externalId") val externalId: String,
    @Json(name = "userId") val userId: UUID,
    @Json(name = "identifiesPerson") val identifiesPerson: String? = null
)
