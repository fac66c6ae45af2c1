/*
 * Mutable, Java-serializable group record with a nested member list; only groupId is non-null.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.io.Serializable

class MTGroup : Serializable {

    /**
     * Defaults to an empty string, not null, when the JSON key is absent.
     */
    @Json(name = "groupId")
    var groupId: String = ""

    @Json(name = "name")
    var name: String? = null

    @Json(name = "creator")
    var creator: String? = null

    @Json(name = "displayImage")
    var displayImage: String? = null

    @Json(name = "members")
    var members: List<MTGroupMember>? = null
}
