/*
 * Converts a Lesson to and from a JSON object with a required "id" string and a "trainers" array
 * of Trainer, each value handled by an adapter from the Moshi instance. Unlike the neighbouring
 * adapters, fromJson collects values in local nullable variables and builds the Lesson only after
 * the object is closed, since id must be passed to the constructor. A missing id, or an explicit
 * null for either key, raises JsonDataException. Unknown keys are skipped.
 */
package com.cydelix.mobile.android.core.data.entities.caltatec

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LessonJsonAdapter(moshi: Moshi) : JsonAdapter<Lesson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "trainers")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val listOfTrainerAdapter: JsonAdapter<List<Trainer>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Trainer::class.java),
                    emptySet(), "trainers")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Lesson").append(')')
    }

    override fun fromJson(reader: JsonReader): Lesson {
        var id: String? = null
        var trainers: List<Trainer>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // For {"id":null} the string adapter returns null and this throws at once, so
                    // a null id never reaches the constructor.
                    id = stringAdapter.fromJson(reader) ?: throw
                            JsonDataException("Non-null value 'id' was null at ${reader.path}")
                }
                1 -> {
                    trainers = listOfTrainerAdapter.fromJson(reader) ?: throw
                            JsonDataException("Non-null value 'trainers' was null at ${reader.path}")
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"a"} leaves trainers null, so Lesson(id = "a") is returned with its own
        // trainers value. {"trainers":[]} fails here because id stayed null.
        val lesson = Lesson(
                id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"))
        // Absent "trainers" keeps the constructor's default list
        return lesson.copy(trainers = trainers ?: lesson.trainers)
    }

    override fun toJson(writer: JsonWriter, value: Lesson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("trainers")
        listOfTrainerAdapter.toJson(writer, value.trainers)
        writer.endObject()
    }
}
