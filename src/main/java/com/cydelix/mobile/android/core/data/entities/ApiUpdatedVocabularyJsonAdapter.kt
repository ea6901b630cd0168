/*
 * Reads and writes ApiUpdatedVocabulary as a JSON object whose only known key, "items", holds an
 * array. The list is handed to the adapter Moshi resolves for List<ApiUpdatedVocabularyItem>.
 * Unknown keys are skipped, and a missing key keeps the class default.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiUpdatedVocabularyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiUpdatedVocabulary>() {

    private val options: JsonReader.Options = JsonReader.Options.of("items")

    /**
     * A parameterized type is needed because List::class.java alone would lose the element type to
     * erasure.
     */
    private val listOfApiUpdatedVocabularyItemAdapter:
            JsonAdapter<List<ApiUpdatedVocabularyItem>> = moshi.adapter(
                Types.newParameterizedType(List::class.java, ApiUpdatedVocabularyItem::class.java),
                emptySet(),
                "items"
            )

    override fun toString(): String = "GeneratedJsonAdapter(ApiUpdatedVocabulary)"

    override fun fromJson(reader: JsonReader): ApiUpdatedVocabulary {
        reader.beginObject()
        var items: List<ApiUpdatedVocabularyItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws, whereas an absent key falls through to the default
                // below.
                0 -> items = listOfApiUpdatedVocabularyItemAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'items' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The no-argument constructor requires every property to have a default. {} yields the
        // default items, and {"items":[]} yields an empty list.
        val base = ApiUpdatedVocabulary()
        return base.copy(
            items = items ?: base.items,
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiUpdatedVocabulary?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        // The key is always written, even for an empty list.
        listOfApiUpdatedVocabularyItemAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
