/*
 * Moshi adapter that reads and writes a Sound as a JSON object with a required, non-null id and
 * skips other keys. Reading throws JsonDataException, naming the JSON path, both when id is null
 * and when it is missing.
 */
package com.cydelix.mobile.android.commons.media.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SoundJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Sound>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    override fun toString(): String = "GeneratedJsonAdapter(" + "Sound" + ")"

    override fun fromJson(reader: JsonReader): Sound {
        // Stays null until the id key is read; the check after the object closes turns a missing
        // key into an error.
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated id key overwrites the earlier value, so the last one wins.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The Sound is built only after every key has been read; a missing id aborts with no
        // partial object.
        return Sound(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: Sound?) {
        if (value == null) {
            // A null Sound is rejected here; the id is always written as a non-null string.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
