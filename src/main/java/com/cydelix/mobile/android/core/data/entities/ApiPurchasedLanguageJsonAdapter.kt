/*
 * Converts ApiPurchasedLanguage to and from a JSON object whose only recognised key is "id". The
 * string value is read and written through an adapter taken from the given Moshi instance.
 * fromJson walks the object once, skips every other key, and fails if "id" is null or absent.
 * toJson always writes exactly one "id" key.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiPurchasedLanguageJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPurchasedLanguage>() {
  /**
   * selectName returns 0 for "id" and -1 for any other key; only those two branches exist in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ApiPurchasedLanguage").append(')') }

  override fun fromJson(reader: JsonReader): ApiPurchasedLanguage {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "id" appears twice, the later value wins because each match overwrites the local.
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
    // The missing-key check runs only after endObject, so a JSON null fails inside the loop while
    // an absent key fails here.
    return ApiPurchasedLanguage(
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiPurchasedLanguage?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
