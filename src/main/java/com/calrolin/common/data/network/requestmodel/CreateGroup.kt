/*
 * Request body for creating a group, serialized through a Moshi-generated JSON adapter.
 */
package com.calrolin.common.data.network.requestmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateGroup(
    val name: String,
    val displayImage: String,
    val creator: String,
    val members: List<String>
)
