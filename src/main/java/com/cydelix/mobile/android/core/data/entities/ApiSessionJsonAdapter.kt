/*
 * Maps ApiSession to and from a flat JSON object of four snake_case string keys, each tied to its
 * camelCase property. One shared string adapter reads and writes all four values. fromJson accepts
 * the keys in any order and ignores unknown ones. It throws JsonDataException when any of the four
 * is null or absent. toJson always writes the four keys in the fixed order access_key_id,
 * secret_access_key, session_token, uuid.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiSessionJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSession>() {
  /**
   * Each name's position in this list is the number selectName returns and the branch taken in
   * fromJson, so reordering names requires renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_key_id",
      "secret_access_key", "session_token", "uuid")

  /**
   * The "accessKeyId" label only labels the lookup; this single instance serves all four fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "accessKeyId")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ApiSession").append(')') }

  override fun fromJson(reader: JsonReader): ApiSession {
    var accessKeyId: String? = null
    var secretAccessKey: String? = null
    var sessionToken: String? = null
    var uuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"uuid":"u","extra":1} sets uuid via branch 3 and skips "extra" via -1. It then
      // fails at construction because accessKeyId is still null.
      when (reader.selectName(options)) {
        0 -> accessKeyId = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'accessKeyId' was null at ${reader.path}")
        1 -> secretAccessKey = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'secretAccessKey' was null at ${reader.path}")
        2 -> sessionToken = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'sessionToken' was null at ${reader.path}")
        3 -> uuid = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'uuid' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent properties are checked in argument order, so when several are missing the error names
    // accessKeyId first.
    return ApiSession(
        accessKeyId = accessKeyId
            ?: throw JsonDataException("Required property 'accessKeyId' missing at ${reader.path}"),
        secretAccessKey = secretAccessKey
            ?: throw JsonDataException("Required property 'secretAccessKey' missing at ${reader.path}"),
        sessionToken = sessionToken
            ?: throw JsonDataException("Required property 'sessionToken' missing at ${reader.path}"),
        uuid = uuid ?: throw JsonDataException("Required property 'uuid' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiSession?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_key_id")
    stringAdapter.toJson(writer, value.accessKeyId)
    writer.name("secret_access_key")
    stringAdapter.toJson(writer, value.secretAccessKey)
    writer.name("session_token")
    stringAdapter.toJson(writer, value.sessionToken)
    writer.name("uuid")
    stringAdapter.toJson(writer, value.uuid)
    writer.endObject()
  }
}
