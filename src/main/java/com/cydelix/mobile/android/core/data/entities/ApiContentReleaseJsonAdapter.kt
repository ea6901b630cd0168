/*
 * Reads and writes an ApiContentRelease as a JSON object holding only a string "id". fromJson
 * walks the object's names, keeps "id" through the shared string adapter and skips anything else.
 * It throws if id is null or absent. toJson writes the object back with just "id".
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for the API content release
 *
 * @param moshi The Moshi instance [com.squareup.moshi.Moshi]
 */
@Suppress("unused")
internal class ApiContentReleaseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiContentRelease>() {

    private val options = JsonReader.Options.of("id")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): ApiContentRelease {
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "id", its index in options, and -1 for any other name. A JSON
            // null id throws at once. If "id" repeats, the last value wins.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'id' was null at ${reader.path}"
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An object with no "id" name, such as {}, leaves id null and throws here.
        return ApiContentRelease(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiContentRelease?
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiContentRelease)"
}
