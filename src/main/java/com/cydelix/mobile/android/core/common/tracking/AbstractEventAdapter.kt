/*
 * Converts Event objects to and from JSON through Moshi's @FromJson and @ToJson hooks. Reading
 * picks out name, version, event_uuid and created_at, and collects the remaining scalar fields
 * into the payload. Writing flattens the payload together with name, version and created_at, then
 * passes the map to a subclass's afterToJson for final changes.
 */
package com.cydelix.mobile.android.core.common.tracking

import app.clock.Clock
import com.cydelix.mobile.android.core.common.tracking.models.Event
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

abstract class AbstractEventAdapter constructor(private val clock: Clock) {

    @FromJson
    fun fromJson(jsonReader: JsonReader): Event {
        var name: String? = null
        // version stays -1 when the JSON has no "version" key, and eventUuid keeps a fresh
        // Event.randomUuid value when "event_uuid" is absent.
        var version = -1
        var eventUuid = Event.randomUuid()
        var createdAt: String? = null
        // Lenient mode lets the reader accept input that strict JSON parsing would reject.
        jsonReader.isLenient = true
        val payload = mutableMapOf<String, Any>()
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            val key = jsonReader.nextName()
            when (key) {
                "name" -> name = jsonReader.nextString()
                "version" -> version = jsonReader.nextInt()
                "event_uuid" -> eventUuid = jsonReader.nextString()
                "created_at" -> createdAt = jsonReader.nextString()
                else -> {
                    // Nested objects, arrays and nulls make nextValue return null and are skipped,
                    // so they never reach the payload; {"tags":[1]} drops "tags".
                    nextValue(jsonReader)?.let { payload[key] = it } ?: run { jsonReader.skipValue() }
                }
            }
        }
        jsonReader.endObject()
        return Event(
            clock,
            name!!,
            version,
            payload,
            eventUuid,
            createdAt!!
        )
    }

    @ToJson
    fun toJson(event: Event): Map<String, Any> {
        val payload = event.payload.toMutableMap()
        // A blank name or createdAt is left out of the output, but version is always written;
        // payload keys with these names are overwritten.
        if (event.name.isNotBlank()) {
            payload["name"] = event.name
        }
        payload["version"] = event.version
        if (event.createdAt.isNotBlank()) {
            payload["created_at"] = event.createdAt
        }
        // Runs last so a subclass can add or remove keys after the base fields are set.
        afterToJson(payload, event)
        return payload
    }

    private fun nextValue(reader: JsonReader): Any? {
        return when (reader.peek()) {
            JsonReader.Token.STRING -> reader.nextString()
            JsonReader.Token.BOOLEAN -> reader.nextBoolean()
            JsonReader.Token.NUMBER -> nextNumber(reader)
            else -> null
        }
    }

    // Reads the number as Int, Long or Double, whichever parses first; null if none does
    private fun nextNumber(reader: JsonReader): Any? {
        // For example, "3000000000" overflows Int and comes back as a Long, while "1.5" ends as a
        // Double.
        val content = reader.nextString()
        return try {
            content.toInt()
        } catch (e: NumberFormatException) {
            try {
                content.toLong()
            } catch (e: NumberFormatException) {
                try {
                    content.toDouble()
                } catch (e: NumberFormatException) {
                    null
                }
            }
        }
    }

    protected abstract fun afterToJson(payload: MutableMap<String, Any>, event: Event)
}
