/*
 * Reads and writes Events as a JSON object whose only recognized key is "events", handing the list
 * itself to Moshi's List<Event> adapter.
 */
package com.cydelix.mobile.android.core.common.tracking.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EventsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Events>() {
    /**
     * selectName returns 0 for "events" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("events")

    private val listOfEventAdapter: JsonAdapter<List<Event>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Event::class.java),
            emptySet(), "events")

    override fun toString(): String = "GeneratedJsonAdapter(Events)"

    override fun fromJson(reader: JsonReader): Events {
        var list: List<Event>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null "events" value fails here, while a missing key leaves list
                // null.
                0 -> list = listOfEventAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'events' was null at ${reader.path}")
                -1 -> {
                    // Unknown keys and their values are skipped, not rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val events = Events()
        // Falls back to the empty default, so {} reads as Events with no events.
        return Events(
            events = list ?: events.events
        )
    }

    override fun toJson(writer: JsonWriter, value: Events?) {
        // Callers needing null support must wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("events")
        listOfEventAdapter.toJson(writer, value.events)
        writer.endObject()
    }
}
