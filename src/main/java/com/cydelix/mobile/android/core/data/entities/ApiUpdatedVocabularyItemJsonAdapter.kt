/*
 * Converts ApiUpdatedVocabularyItem to and from a JSON object with the keys "id" and "mistakes"
 * through Moshi. fromJson reads keys in any order into nullable locals, skips unknown keys, checks
 * that id was present and then builds the item. toJson always writes both keys.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiUpdatedVocabularyItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiUpdatedVocabularyItem>() {

    /**
     * The index of each name here must match the when branches in fromJson: selectName returns 0
     * for "id", 1 for "mistakes" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "mistakes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "mistakes"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ApiUpdatedVocabularyItem)"

    override fun fromJson(reader: JsonReader): ApiUpdatedVocabularyItem {
        reader.beginObject()
        var id: String? = null
        var mistakes: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either key throws here instead of falling back to a
                // default.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                1 -> mistakes = intAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'mistakes' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The id check runs only after endObject, so the whole object is consumed first. Only id
        // is passed, so mistakes starts at the class default and copy replaces it only when the
        // key was read: {"id":"a"} keeps the default, and {"id":"a","mistakes":3} gives 3.
        val base = ApiUpdatedVocabularyItem(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"))
        return base.copy(
            mistakes = mistakes ?: base.mistakes,
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiUpdatedVocabularyItem?) {
        // Null is rejected here; callers that must write null have to use nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("mistakes")
        intAdapter.toJson(writer, value.mistakes)
        writer.endObject()
    }
}
