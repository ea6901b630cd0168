/*
 * Envelope of the statistics response; toStatistics unwraps it and gives the shared EMPTY instance
 * when the field is missing.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiStatisticsData(
    @Json(name = "statistics") val statistics: ApiStatistics? = null
) {
    /**
     * A response without statistics gives ApiStatistics.EMPTY.
     */
    fun toStatistics(): ApiStatistics = statistics ?: ApiStatistics.EMPTY
}
