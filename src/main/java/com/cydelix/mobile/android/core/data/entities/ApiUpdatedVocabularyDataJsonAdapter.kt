/*
 * Reads and writes the object that wraps one ApiUpdatedVocabulary under the key vocabulary,
 * delegating the nested value to Moshi's adapter for that type. An explicit null is kept as null,
 * while an absent key keeps the default of ApiUpdatedVocabularyData().
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiUpdatedVocabularyDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiUpdatedVocabularyData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("vocabulary")

    private val nullableApiUpdatedVocabularyAdapter: JsonAdapter<ApiUpdatedVocabulary?> =
            moshi.adapter(ApiUpdatedVocabulary::class.java,
                    emptySet(), "vocabulary")

    override fun fromJson(reader: JsonReader): ApiUpdatedVocabularyData {
        var vocabulary: ApiUpdatedVocabulary? = null
        // A separate flag is needed because null is a legitimate decoded value and cannot signal
        // that the key was absent.
        var vocabularySet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Only index 0 exists in the options table, so every other key reaches the -1 branch,
            // where its name and value are skipped together.
            when (reader.selectName(this.options)) {
                0 -> {
                    vocabulary = this.nullableApiUpdatedVocabularyAdapter.fromJson(reader)
                    vocabularySet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = ApiUpdatedVocabularyData()
        // For {} the default vocabulary of ApiUpdatedVocabularyData() survives; for
        // {"vocabulary":null} the result holds null.
        return result.copy(vocabulary = if (vocabularySet)
                vocabulary else result.vocabulary)
    }

    /**
     * Throws on a null wrapper; callers that need nullable output must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ApiUpdatedVocabularyData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vocabulary")
        this.nullableApiUpdatedVocabularyAdapter.toJson(writer, value.vocabulary)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiUpdatedVocabularyData)"
}
