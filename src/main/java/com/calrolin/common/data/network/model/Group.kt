/*
 * JSON shape of a named group, where creator is only a user UUID but members holds full User
 * objects.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.util.UUID

data class Group(
    @Json(name = "id") val id: UUID,
    @Json(name = "groupName") val groupName: String,
    @Json(name = "creator") val creator: UUID,
    @Json(name = "members") val members: List<User>
)
