/*
 * Converts LearnerToolsTrackingEvent values to and from a JSON object with a string name, an
 * integer version and a payload object. It uses one Moshi adapter per value type. The payload
 * adapter is built for a Map with String keys and gets its qualifier annotations from its own
 * field declaration. fromJson collects the three keys in any order, rejects an explicit null at
 * once, and requires all three keys once the object ends. toJson always writes the keys in the
 * order name, version, payload.
 */
package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LearnerToolsTrackingEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LearnerToolsTrackingEvent>() {

    /**
     * Position sets the when branch in fromJson: 0 is name, 1 is version and 2 is payload.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "version", "payload")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "version")

    // Qualifier annotations are read from this field by name.
    private val mapOfStringNullableAnyAtLearnerToolsTrackingEventPayloadAdapter:
            JsonAdapter<Map<String, Any?>> =
            moshi.adapter(Types.newParameterizedType(kotlin.collections.Map::class.java,
            kotlin.String::class.java, kotlin.Any::class.java),
            Types.getFieldJsonQualifierAnnotations(LearnerToolsTrackingEventJsonAdapter::class.java,
            "mapOfStringNullableAnyAtLearnerToolsTrackingEventPayloadAdapter"), "payload")

    /**
     * The builder argument is a capacity hint only.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("LearnerToolsTrackingEvent").append(')') }

    override fun fromJson(reader: JsonReader): LearnerToolsTrackingEvent {
        var name: String? = null
        var version: Int? = null
        var payload: Map<String, Any?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys fall to -1, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> name =
                        stringAdapter.fromJson(reader) ?: throw
                                JsonDataException("Non-null value 'name' was null at ${reader.path}")
                1 -> version =
                        intAdapter.fromJson(reader) ?: throw
                                JsonDataException("Non-null value 'version' was null at ${reader.path}")
                // The payload must be a non-null JSON object, and it is decoded by the same
                // qualifier-aware adapter that toJson uses.
                2 -> payload =
                        mapOfStringNullableAnyAtLearnerToolsTrackingEventPayloadAdapter.fromJson(reader)
                                ?: throw JsonDataException("Non-null value 'payload' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing properties are checked in the order name, version, payload, so the first absent
        // one in that order is the one named in the exception.
        return LearnerToolsTrackingEvent(
                name = name ?: throw JsonDataException("Required property 'name' missing at ${reader.path}"),
                version = version ?: throw JsonDataException("Required property 'version' missing at ${reader.path}"),
                payload = payload ?: throw JsonDataException("Required property 'payload' missing at ${reader.path}")
        )
    }

    /**
     * A null event throws, so nullable use needs the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value: LearnerToolsTrackingEvent?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("version")
        intAdapter.toJson(writer, value.version)
        writer.name("payload")
        // The payload is written through the same adapter it was read with, so both directions
        // apply the same qualifiers.
        mapOfStringNullableAnyAtLearnerToolsTrackingEventPayloadAdapter.toJson(writer, value.payload)
        writer.endObject()
    }
}
