/*
 * Moshi adapter that reads and writes an Image as a JSON object with a single id field and skips
 * any other keys. A null id is accepted in both directions.
 */
package com.cydelix.mobile.android.commons.media.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Image>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(" + "Image" + ")"

    override fun fromJson(reader: JsonReader): Image {
        var id: String? = null
        // Tracks whether the id key appeared at all. An explicit null is passed on as null, while
        // a missing key keeps the id of a fresh Image().
        var id_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // If id appears twice, the last value wins.
                    id_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = Image()
        return result.withId(if (id_set) id else result.id)
    }

    override fun toJson(writer: JsonWriter, value: Image?) {
        // Null Image values are rejected here; wrapping the adapter with nullSafe() handles them
        // before this method runs.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
