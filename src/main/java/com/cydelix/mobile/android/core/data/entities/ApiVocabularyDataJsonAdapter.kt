/*
 * Converts between a JSON object with a single vocabulary key and ApiVocabularyData, handing the
 * nested object to the ApiVocabulary adapter that Moshi supplies. fromJson skips any other key and
 * keeps the default vocabulary when the key is absent; toJson always writes the key.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiVocabularyDataJsonAdapter(moshi: Moshi) : JsonAdapter<ApiVocabularyData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("vocabulary")

  private val nullableApiVocabularyAdapter: JsonAdapter<ApiVocabulary?> =
      moshi.adapter(ApiVocabulary::class.java, emptySet(), "vocabulary")

  override fun toString(): String = "GeneratedJsonAdapter(ApiVocabularyData)"

  override fun fromJson(reader: JsonReader): ApiVocabularyData {
    var vocabulary: ApiVocabulary? = null
    // A flag rather than a null check separates absent from explicit null: {"vocabulary":null}
    // yields a null vocabulary, while {} keeps the ApiVocabularyData() default.
    var `_set_vocabulary`: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // vocabulary
          vocabulary = nullableApiVocabularyAdapter.fromJson(reader)
          `_set_vocabulary` = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Properties absent from the JSON keep the defaults of ApiVocabularyData
    val result = ApiVocabularyData()
    return result.copy(
        vocabulary = if (`_set_vocabulary`) vocabulary else result.vocabulary
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiVocabularyData?) {
    // A null ApiVocabularyData is rejected; a nullSafe() wrapper handles null before this point.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vocabulary")
    nullableApiVocabularyAdapter.toJson(writer, value.vocabulary)
    writer.endObject()
  }
}
