/*
 * Maps a JSON object whose "first", "last", "next" and "prev" keys each hold a string-to-string
 * object onto ApiParams and back. One Map<String, String> adapter, built from a parameterized
 * type, handles all four keys. fromJson records which keys appeared and overlays only those on a
 * default ApiParams(), and toJson emits all four keys in that fixed order.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The purpose of this Moshi adapter is to give matching object default values from DataClass in case if corresponding fields are not
 * present in JSON message.
 *
 * Default values are derived from plain constructor.
 */
internal class ApiParamsJsonAdapter (
    moshi: Moshi
) : JsonAdapter<ApiParams>() {

    /**
     * The when branches below rely on the indices 0 to 3 that selectName returns, which follow
     * this array order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(*arrayOf("first", "last", "next", "prev"))
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java, String::class.java,
                String::class.java
            ), setOf(),
            "first"
        )

    override fun toString(): String = "GeneratedJsonAdapter(ApiParams)"

    override fun fromJson(reader: JsonReader): ApiParams {
        var first: Map<String, String>? = null
        var last: Map<String, String>? = null
        var next: Map<String, String>? = null
        var prev: Map<String, String>? = null
        // Each flag turns true only when its key is read, so {"next":{"k":"v"}} sets next to that
        // one-entry map and leaves first, last and prev at their ApiParams() defaults, while
        // "prev":null stores null.
        var firstIsSet = false
        var lastIsSet = false
        var nextIsSet = false
        var prevIsSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    first = nullableMapOfStringStringAdapter.fromJson(reader)
                    firstIsSet = true
                }
                1 -> {
                    last = nullableMapOfStringStringAdapter.fromJson(reader)
                    lastIsSet = true
                }
                2 -> {
                    next = nullableMapOfStringStringAdapter.fromJson(reader)
                    nextIsSet = true
                }
                3 -> {
                    prev = nullableMapOfStringStringAdapter.fromJson(reader)
                    prevIsSet = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their whole values are stepped over without changing the
                    // result.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return ApiParams().let { def ->
            def.copy(
                first = if (firstIsSet) first else def.first,
                last = if (lastIsSet) last else def.last,
                next = if (nextIsSet) next else def.next,
                prev = if (prevIsSet) prev else def.prev
            )
        }
    }

    /**
     * A null ApiParams is rejected here. Null maps inside it still go to the map adapter, and
     * whether their keys appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ApiParams?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first")
        nullableMapOfStringStringAdapter.toJson(writer, value.first)
        writer.name("last")
        nullableMapOfStringStringAdapter.toJson(writer, value.last)
        writer.name("next")
        nullableMapOfStringStringAdapter.toJson(writer, value.next)
        writer.name("prev")
        nullableMapOfStringStringAdapter.toJson(writer, value.prev)
        writer.endObject()
    }
}
