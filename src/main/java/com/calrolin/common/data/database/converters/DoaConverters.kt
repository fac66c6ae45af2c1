/*
 * Room type converters that store UUIDs as Moshi-produced JSON text and store RelatedToType and
 * Statuses values as strings, mapping null to null in both directions. The Moshi instance comes
 * from Koin, so Koin must be started before Room first calls a UUID converter.
 */
package com.calrolin.common.data.database.converters

import androidx.room.TypeConverter
import com.calrolin.common.utils.Notifications.RelatedToType
import com.calrolin.common.utils.Notifications.Statuses
import com.squareup.moshi.Moshi
import java.io.IOException
import java.util.UUID
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Convertors for use when persisting via the DAOs to the Room database.
 */
class DoaConverters: KoinComponent {
    /**
     * Resolved lazily through Koin on first access, not when Room builds the converter.
     */
    val moshi : Moshi by inject()

    @TypeConverter
    @Throws(IOException::class)
    fun jsonToUUID(jsonString: String?): UUID? {
        return jsonString?.let { moshi.adapter(UUID::class.java).fromJson(it) }
    }

    @TypeConverter
    fun UUIDToJson(uuid: UUID?): String? {
        return uuid?.let { moshi.adapter(UUID::class.java).toJson(it)}
    }

    @TypeConverter
    fun valueToRelatedToType(value:String?): RelatedToType? {
        // valueOf matches the stored text against constant names.
        return value?.let { RelatedToType.valueOf(it) }
    }

    @TypeConverter
    fun relatedToTypeToValue(value:RelatedToType?): String? {
        return value?.value
    }

    @TypeConverter
    fun valueToStatuses(value:String?): Statuses? {
        return value?.let { Statuses.valueOf(it) }
    }

    @TypeConverter
    fun statusesToValue(value:Statuses?): String? {
        return value?.value
    }
}
