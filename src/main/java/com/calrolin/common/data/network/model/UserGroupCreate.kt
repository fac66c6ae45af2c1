/*
 * Moshi maps this group creation payload, which has the same fields as UserGroup minus the id,
 * each nullable and defaulting to null.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class UserGroupCreate (
    @Json(name = "groupName")
    val groupName: String? = null,

    @Json(name = "creator")
    val creator: UUID? = null,

    @Json(name = "imageUri")
    val imageUri: String? = null
    )
