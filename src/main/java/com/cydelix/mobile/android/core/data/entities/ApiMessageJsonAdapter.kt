/*
 * Converts JSON objects with the keys "attribute" and "message" to ApiMessage and back. fromJson
 * reads each known key through one nullable String adapter and notes whether it appeared, then
 * copies only those values onto a default ApiMessage(), so absent keys keep their defaults. toJson
 * writes both keys back in a fixed order.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The purpose of this Moshi adapter is to give matching object default values from DataClass in case if corresponding fields are not
 * present in JSON message.
 *
 * Default values are derived from plain constructor.
 */
internal class ApiMessageJsonAdapter (
    moshi: Moshi
) : JsonAdapter<ApiMessage>() {

    /**
     * The key order here fixes the indices selectName returns: 0 for attribute and 1 for message.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(*arrayOf("attribute", "message"))
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "attribute")

    override fun toString(): String = "GeneratedJsonAdapter(ApiMessage)"

    override fun fromJson(reader: JsonReader): ApiMessage {
        var attribute: String? = null
        var message: String? = null
        // The IsSet flags separate an explicit JSON null from an absent key: {"message":null}
        // yields message = null, while {} keeps the default message.
        var attributeIsSet = false
        var messageIsSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    attribute = nullableStringAdapter.fromJson(reader)
                    attributeIsSet = true
                }

                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageIsSet = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName consumes no name when it returns -1, so skipName must come before
                    // skipValue; a repeated known key simply overwrites the value read earlier.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ApiMessage().let { def ->
            def.copy(
                attribute = if(attributeIsSet) attribute else def.attribute,
                message = if(messageIsSet) message else def.message
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiMessage?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attribute")
        nullableStringAdapter.toJson(writer, value.attribute)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
