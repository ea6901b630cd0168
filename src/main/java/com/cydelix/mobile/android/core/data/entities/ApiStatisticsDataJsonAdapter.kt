/*
 * Reads and writes the JSON object that wraps a single ApiStatistics under the key statistics,
 * passing the nested object to Moshi's adapter for ApiStatistics. Unknown keys are skipped, and
 * the result starts from the defaults of ApiStatisticsData().
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiStatisticsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiStatisticsData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("statistics")

    private val nullableApiStatisticsAdapter: JsonAdapter<ApiStatistics?> =
            moshi.adapter(ApiStatistics::class.java,
                    emptySet(), "statistics")

    override fun fromJson(reader: JsonReader): ApiStatisticsData {
        var statistics: ApiStatistics? = null
        // Presence is tracked apart from the value because null is itself a valid statistics value
        // and cannot mark an absent key.
        var statisticsSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // If the key repeats, the last value wins.
                    statistics = this.nullableApiStatisticsAdapter.fromJson(reader)
                    statisticsSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = ApiStatisticsData()
        // {"statistics":null} gives null, while {} keeps the default statistics of
        // ApiStatisticsData().
        return result.copy(statistics = if (statisticsSet)
                statistics else result.statistics)
    }

    /**
     * Throws on a null wrapper; callers that need nullable output must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ApiStatisticsData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statistics")
        this.nullableApiStatisticsAdapter.toJson(writer, value.statistics)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiStatisticsData)"
}
