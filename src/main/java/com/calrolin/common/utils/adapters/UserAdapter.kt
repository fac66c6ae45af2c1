/*
 * Converts between User and the ResponseUser wire model for Moshi. The UUID id becomes a string on
 * write and is parsed back on read, and a null ResponseUser reads as null.
 */
package com.calrolin.common.utils.adapters

import com.calrolin.common.data.network.model.ResponseUser
import com.calrolin.common.data.network.model.User
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.UUID

class UserAdapter {
    @ToJson
    fun toJson(user: User) = ResponseUser(user.id.toString(), user.displayName, user.isHvcDevice)

    @FromJson
    fun fromJson(responseUser: ResponseUser?) = responseUser?.let { User(UUID.fromString(it.id), it.displayName, it.isHvcDevice) }
}
