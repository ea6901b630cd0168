/*
 * Moshi adapter mapping ClassifiedError to a flat JSON object with six keys, all required and
 * non-null. fromJson accepts the keys in any order and keeps each in a nullable local, skipping
 * unknown keys. Only after endObject does it check that all six arrived, so a missing key is
 * reported with the path after the object. One Int adapter serves interaction_index, and one
 * String adapter serves the other five. toJson always writes all six keys in a fixed order.
 */
package com.cydelix.mobile.android.core.data.entities.caltatec

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ClassifiedErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ClassifiedError>() {
    /**
     * selectName returns the position in this list, and the when branches in fromJson depend on
     * it; e.g. the key "is" yields 5 and fills having.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "interaction_index",
        "trainer_item_uuid",
        "attempt_text",
        "error_class",
        "should",
        "is"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "interactionIndex"
    )
    /**
     * Although looked up under the name trainerItemUuid, this one adapter is reused for all five
     * string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "trainerItemUuid"
    )

    override fun fromJson(reader: JsonReader): ClassifiedError {
        var interactionIndex: Int? = null
        var trainerItemUuid: String? = null
        var attemptText: String? = null
        var errorClass: String? = null
        var should: String? = null
        // Holds the value of the JSON key "is"; the Kotlin property is named having.
        var having: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value. An explicit null throws here at
                // once instead of counting as missing.
                0 -> interactionIndex = intAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'interactionIndex' was null at ${reader.path}"
                    )
                1 -> trainerItemUuid = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'trainerItemUuid' was null at ${reader.path}"
                    )
                2 -> attemptText = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'attemptText' was null at ${reader.path}"
                    )
                3 -> errorClass = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'errorClass' was null at ${reader.path}"
                )
                4 -> should = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'should' was null at ${reader.path}")
                5 -> having = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'having' was null at ${reader.path}"
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so when several are absent only the first in
        // this order (interactionIndex before trainerItemUuid, and so on) is reported.
        return ClassifiedError(
            interactionIndex = interactionIndex
                ?: throw JsonDataException("Required property 'interactionIndex' missing at ${reader.path}"),
            trainerItemUuid = trainerItemUuid
                ?: throw JsonDataException("Required property 'trainerItemUuid' missing at ${reader.path}"),
            attemptText = attemptText
                ?: throw JsonDataException("Required property 'attemptText' missing at ${reader.path}"),
            errorClass = errorClass
                ?: throw JsonDataException("Required property 'errorClass' missing at ${reader.path}"),
            should = should ?: throw JsonDataException("Required property 'should' missing at ${reader.path}"),
            having = having ?: throw JsonDataException("Required property 'having' missing at ${reader.path}")
        )
    }

    /**
     * A null value throws instead of writing JSON null; wrap with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value: ClassifiedError?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("interaction_index")
        intAdapter.toJson(writer, value.interactionIndex)
        writer.name("trainer_item_uuid")
        stringAdapter.toJson(writer, value.trainerItemUuid)
        writer.name("attempt_text")
        stringAdapter.toJson(writer, value.attemptText)
        writer.name("error_class")
        stringAdapter.toJson(writer, value.errorClass)
        writer.name("should")
        stringAdapter.toJson(writer, value.should)
        // Written under "is", the same key the read side maps to having through option 5.
        writer.name("is")
        stringAdapter.toJson(writer, value.having)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ClassifiedError)"
    }
}
