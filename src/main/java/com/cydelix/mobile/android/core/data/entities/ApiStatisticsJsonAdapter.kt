/*
 * Maps the statistics counters next_session_count, due_vocabulary_count and total_vocabulary_count
 * to and from ApiStatistics. One shared Int adapter reads all three, keys are matched by their
 * index in the options table, and unknown keys are skipped. A count may be left out, in which case
 * ApiStatistics() supplies it, but it may not be null when present.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiStatisticsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiStatistics>() {
    /**
     * Indices 0, 1 and 2 here correspond to the when branches in fromJson; reordering one list
     * requires reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("next_session_count",
        "due_vocabulary_count", "total_vocabulary_count")

    /**
     * One non-null Int adapter is reused for all three counts.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "nextSessionCount")

    override fun fromJson(reader: JsonReader): ApiStatistics {
        // Null in these locals means the key was not seen, since a JSON null is rejected below.
        var nextSessionCount: Int? = null
        var dueVocabularyCount: Int? = null
        var totalVocabularyCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit null fails with the path in the message rather than quietly taking
                // the default.
                0 -> nextSessionCount = this.intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'nextSessionCount' was null at " +
                                reader.path)
                1 -> dueVocabularyCount = this.intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'dueVocabularyCount' was null at " +
                                reader.path)
                2 -> totalVocabularyCount = this.intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'totalVocabularyCount' was null at " +
                                reader.path)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = ApiStatistics()
        // Each missing count falls back to the ApiStatistics() default; for
        // {"due_vocabulary_count":4}, dueVocabularyCount is 4 and the other two keep their
        // defaults.
        return result.copy(nextSessionCount = nextSessionCount
                ?: result.nextSessionCount, dueVocabularyCount =
                dueVocabularyCount ?: result.dueVocabularyCount,
                totalVocabularyCount = totalVocabularyCount ?: result.totalVocabularyCount)
    }

    /**
     * Throws on a null object and writes all three counts in the same order as the options table.
     */
    override fun toJson(writer: JsonWriter, value: ApiStatistics?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("next_session_count")
        this.intAdapter.toJson(writer, value.nextSessionCount)
        writer.name("due_vocabulary_count")
        this.intAdapter.toJson(writer, value.dueVocabularyCount)
        writer.name("total_vocabulary_count")
        this.intAdapter.toJson(writer, value.totalVocabularyCount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiStatistics)"
}
