/*
 * Returns an adapter only for unannotated BluetoothMessageObject types and null for every other
 * type, so Moshi moves on to its next factory. Reading parses the whole object into a map first,
 * because data can only be decoded once type is known, and the two fields may arrive in either
 * order. Writing emits type before data.
 */
package com.calrolin.common.data.bluetooth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Moshi factory for [BluetoothMessageObject], sent as {"type": <BluetoothMessageType>, "data": {...}}:
 * data is read and written as the payload class that its type names.
 */
class BTMessageObjectFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty() || Types.getRawType(type) != BluetoothMessageObject::class.java) return null
        val typeAdapter = moshi.adapter(BluetoothMessageType::class.java)

        return object : JsonAdapter<BluetoothMessageObject>() {
            override fun fromJson(reader: JsonReader): BluetoothMessageObject? {
                // A JSON value that is not an object, including null, gives null rather than an
                // error.
                val json = reader.readJsonValue() as? Map<*, *> ?: return null
                val kind = typeAdapter.fromJsonValue(json["type"])
                    ?: throw JsonDataException("Missing type at ${reader.path}")
                // The adapter is looked up for each message, for the class that the decoded type
                // names.
                val data = moshi.adapter(kind.derivedClass).fromJsonValue(json["data"])
                    ?: throw JsonDataException("Missing data at ${reader.path}")
                return BluetoothMessageObject(kind, data)
            }

            @Suppress("UNCHECKED_CAST")
            override fun toJson(writer: JsonWriter, value: BluetoothMessageObject?) {
                if (value == null) {
                    writer.nullValue()
                    return
                }
                writer.beginObject()
                writer.name("type")
                typeAdapter.toJson(writer, value.type)
                writer.name("data")
                (moshi.adapter(value.type.derivedClass) as JsonAdapter<BluetoothMessage>).toJson(writer, value.data)
                writer.endObject()
            }
        }
    }
}
