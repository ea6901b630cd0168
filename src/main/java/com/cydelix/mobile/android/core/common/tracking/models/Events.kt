/*
 * Wraps a list of events for JSON under an "events" key and splits it into batches.
 */
package com.cydelix.mobile.android.core.common.tracking.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Events(@Json(name = "events") val events: List<Event> = emptyList()) : Iterable<Event> {
    /**
     * Example: 25 events give batches of 10, 10 and 5.
     */
    fun chunkify(): List<Events> {
        return events.chunked(chunkSize).map(::Events)
    }

    fun isEmpty() = events.isEmpty()

    override fun iterator(): Iterator<Event> = events.iterator()
}

private const val chunkSize = 10
