/*
 * Converts between the JSON for one page of trainers and ApiVocabulary, which holds a remaining
 * item count, an optional next_url and a list of Trainer entries. fromJson reads the three keys in
 * any order and skips any others, then overlays what it read on a default ApiVocabulary. toJson
 * writes all three back under the same keys.
 */
package com.cydelix.mobile.android.core.data.entities

import com.cydelix.mobile.android.core.data.entities.caltatec.Trainer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiVocabularyJsonAdapter(moshi: Moshi) : JsonAdapter<ApiVocabulary>() {
  private val options: JsonReader.Options = JsonReader.Options.of("remaining_item_count", "next_url",
      "trainers")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "remainingItemCount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nextUrl")

  /**
   * Types.newParameterizedType builds the full List<Trainer> type, so Moshi supplies a list
   * adapter that reads each element through the Trainer adapter; looking up List::class alone
   * would lose the element type.
   */
  private val listOfTrainerAdapter: JsonAdapter<List<Trainer>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Trainer::class.java), emptySet(),
          "trainers")

  override fun toString(): String = "GeneratedJsonAdapter(ApiVocabulary)"

  override fun fromJson(reader: JsonReader): ApiVocabulary {
    var remainingItemCount: Int? = null
    var nextUrl: String? = null
    var trainers: List<Trainer>? = null
    // Only nextUrl may be null, so only it needs a flag: "next_url":null stays null, while a
    // missing remaining_item_count or trainers falls back to the ApiVocabulary() default, and an
    // explicit null for either throws JsonDataException.
    var `_set_nextUrl`: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // remainingItemCount
          remainingItemCount = intAdapter.fromJson(reader) ?:
              throw JsonDataException("Non-null value 'remainingItemCount' was null at ${reader.path}")
        }
        1 -> {
          // nextUrl
          nextUrl = nullableStringAdapter.fromJson(reader)
          `_set_nextUrl` = true
        }
        2 -> {
          // trainers
          trainers = listOfTrainerAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'trainers' was null at ${reader.path}")
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Properties absent from the JSON keep the defaults of ApiVocabulary
    val result = ApiVocabulary()
    return result.copy(
        remainingItemCount = remainingItemCount ?: result.remainingItemCount,
        nextUrl = if (`_set_nextUrl`) nextUrl else result.nextUrl,
        trainers = trainers ?: result.trainers
    )
  }

  /**
   * Writes remaining_item_count, next_url and trainers in that order; a null nextUrl is passed to
   * the writer, which keeps or drops it according to its serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ApiVocabulary?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("remaining_item_count")
    intAdapter.toJson(writer, value.remainingItemCount)
    writer.name("next_url")
    nullableStringAdapter.toJson(writer, value.nextUrl)
    writer.name("trainers")
    listOfTrainerAdapter.toJson(writer, value.trainers)
    writer.endObject()
  }
}
