package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The purpose of this Moshi adapter is to give matching object default values from DataClass in case if corresponding fields are not
 * present in JSON message.
 *
 * Default values are derived from plain constructor.
 */
internal class ApiMetaJsonAdapter (
    moshi: Moshi
) : JsonAdapter<ApiMeta>() {

    /**
     * Index 0 is the JSON key "total_items", which differs from the property name totalItems.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(*arrayOf("total_items"))
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, setOf(), "totalItems")

    override fun toString(): String = "GeneratedJsonAdapter(ApiMeta)"

    override fun fromJson(reader: JsonReader): ApiMeta {
        var totalItems: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here instead of falling back to the default, so only a
                // missing key yields def.totalItems.
                0 -> totalItems = intAdapter.fromJson(reader)?:throw JsonDataException("Non-null value 'totalItems' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"total_items": 3} gives 3, while {} gives ApiMeta().totalItems.
        return ApiMeta().let { def ->
            def.copy(
                totalItems = totalItems ?: def.totalItems
            )
        }

    }

    override fun toJson(writer: JsonWriter, value: ApiMeta?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_items")
        intAdapter.toJson(writer, value.totalItems)
        writer.endObject()
    }
}
