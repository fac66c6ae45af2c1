/*
 * Moshi maps this group record, whose id, name, creator UUID and image URI all default to null
 * when absent.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class UserGroup (
    @Json(name = "id")
    val id: UUID? = null,

    @Json(name = "groupName")
    val groupName: String? = null,

    @Json(name = "creator")
    val creator: UUID? = null,

    @Json(name = "imageUri")
    val imageUri: String? = null
)
