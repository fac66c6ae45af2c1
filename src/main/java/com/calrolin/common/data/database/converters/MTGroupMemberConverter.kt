package com.calrolin.common.data.database.converters

import androidx.room.TypeConverter
import com.calrolin.common.data.network.model.MTGroupMember
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Convertors for use with Moshi and Room.  Basic purpose is to convert a property, such as a List
 * in a property, to a json representation for use with Room in an entity.  When Room fetches that entity,
 * the converter will change the json back into the List of objects.
 */
class MTGroupMemberConverter: KoinComponent {
    val moshi : Moshi by inject()

    /**
     * This is built once. Moshi needs the full List<MTGroupMember> type because generic element
     * types are erased at runtime.
     */
    private val typeListOfMTGroupMember = Types.newParameterizedType(List::class.java, MTGroupMember::class.java)

    /**
     * @param jsonString the json string of a List of type MTGroupMember
     */
    @TypeConverter
    @Throws(IOException::class)
    fun jsonToMTGroupList(jsonString: String?): List<MTGroupMember>? {
        val adapter = moshi.adapter<List<MTGroupMember>>(typeListOfMTGroupMember)
        // A null column gives null without parsing, and malformed JSON throws IOException.
        return jsonString?.let { adapter.fromJson(it) }
    }

    /**
     * @param listMTGroupMember the List of MTGroupMember to convert to json
     */
    @TypeConverter
    fun listMTGroupToJson(listMTGroupMember: List<MTGroupMember>?): String? {
        val adapter = moshi.adapter<List<MTGroupMember>>(typeListOfMTGroupMember)
        // An empty list is stored as null, so it reads back as null rather than as an empty list.
        return if(listMTGroupMember.isNullOrEmpty()) null else adapter.toJson(listMTGroupMember)
    }
}
