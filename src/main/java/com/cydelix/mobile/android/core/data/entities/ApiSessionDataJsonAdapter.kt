/*
 * Converts ApiSessionData, a JSON object with a single "session" key, to and from its model. The
 * nested object is handed to the ApiSession adapter that Moshi supplies. Reading ignores unknown
 * keys and requires "session" to be present and non-null. Writing always emits the "session" key
 * followed by the nested object.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiSessionDataJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSessionData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("session")

  /**
   * The lookup runs in the initializer, so Moshi must be able to supply an ApiSession adapter when
   * this class is constructed.
   */
  private val apiSessionAdapter: JsonAdapter<ApiSession> =
      moshi.adapter<ApiSession>(ApiSession::class.java, emptySet(), "session")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ApiSessionData").append(')') }

  override fun fromJson(reader: JsonReader): ApiSessionData {
    var session: ApiSession? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "session" fails here, while an absent key fails only after the loop,
        // when the result is built.
        0 -> session = apiSessionAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'session' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiSessionData(
        session = session
            ?: throw JsonDataException("Required property 'session' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiSessionData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("session")
    apiSessionAdapter.toJson(writer, value.session)
    writer.endObject()
  }
}
