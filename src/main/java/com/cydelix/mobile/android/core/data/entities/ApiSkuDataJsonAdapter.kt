/*
 * Converts ApiSkuData to and from a JSON object holding a "skus" array of ApiSku. The list adapter
 * comes from Moshi, built for the parameterized List<ApiSku> type. Unlike the other adapters'
 * required fields, an absent "skus" key is tolerated, yet an explicit null still throws.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiSkuDataJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSkuData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("skus")

  /**
   * newParameterizedType keeps the element type, which a plain List class token would lose to
   * erasure, so each element goes through the ApiSku adapter.
   */
  private val listOfApiSkuAdapter: JsonAdapter<List<ApiSku>> =
      moshi.adapter<List<ApiSku>>(Types.newParameterizedType(List::class.java, ApiSku::class.java),
      emptySet(), "skus")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ApiSkuData").append(')') }

  override fun fromJson(reader: JsonReader): ApiSkuData {
    var skus: List<ApiSku>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> skus = listOfApiSkuAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'skus' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing 'skus' property keeps the default value of ApiSkuData.
    val result = ApiSkuData()
    // Example: {} returns the default ApiSkuData() unchanged, while {"skus":[...]} replaces only
    // skus in the copy.
    return result.copy(
      skus = skus ?: result.skus
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiSkuData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("skus")
    // The list is written as a JSON array.
    listOfApiSkuAdapter.toJson(writer, value.skus)
    writer.endObject()
  }
}
