/*
 * Lets Moshi write a UUID as its standard string form and read it back with UUID.fromString.
 */
package com.calrolin.common.utils.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.UUID

class UUIDAdapter {
    @ToJson
    fun toJson(uuid: UUID): String {
        return uuid.toString()
    }

    @FromJson
    fun fromJson(uuid: String?): UUID {
        return UUID.fromString(uuid)
    }
}
