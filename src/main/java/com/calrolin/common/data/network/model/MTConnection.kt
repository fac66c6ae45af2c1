/*
 * Mutable, Java-serializable connection record whose six properties all default to null, so absent
 * JSON keys leave them null.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json
import java.io.Serializable

class MTConnection : Serializable {

    @Json(name = "userId")
    var userId: String? = null

    @Json(name = "phoneNumber")
    var phoneNumber: String? = null

    @Json(name = "displayAlias")
    var displayAlias: String? = null

    /**
     * A boxed Boolean, so null stays distinct from false.
     */
    @Json(name = "isConnectionBlocked")
    var isConnectionBlocked: Boolean? = null

    @Json(name = "isFavorite")
    var isFavorite: Boolean? = null

    @Json(name = "status")
    var status: String? = null
}
