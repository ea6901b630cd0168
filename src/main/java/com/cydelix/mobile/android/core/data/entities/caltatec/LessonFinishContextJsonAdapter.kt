/*
 * Converts a LessonFinishContext to and from a JSON object. The "type" key holds a LessonKind and
 * the "id" key holds the lessonId string. Each value goes through an adapter obtained from the
 * Moshi instance. Reading starts from the no-argument LessonFinishContext and replaces one field
 * per recognised key through copy, so absent keys keep the constructor defaults and unknown keys
 * are skipped. Writing emits both keys in a fixed order.
 */
package com.cydelix.mobile.android.core.data.entities.caltatec

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LessonFinishContextJsonAdapter(moshi: Moshi) : JsonAdapter<LessonFinishContext>() {
    /**
     * selectName returns 0 for "type" and 1 for "id", and the when branches in fromJson depend on
     * that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id")

    private val nullableLessonFinishTypeAdapter: JsonAdapter<LessonKind?> =
            moshi.adapter(LessonKind::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "lessonId")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("LessonFinishContext").append(')')
    }

    override fun fromJson(reader: JsonReader): LessonFinishContext {
        var lessonFinishContext = LessonFinishContext()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and an explicit JSON null sets the
                // field to null instead of keeping the default.
                0 -> lessonFinishContext = lessonFinishContext.copy(type = nullableLessonFinishTypeAdapter.fromJson(reader))
                1 -> lessonFinishContext = lessonFinishContext.copy(lessonId = nullableStringAdapter.fromJson(reader))
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return lessonFinishContext
    }

    override fun toJson(writer: JsonWriter, value: LessonFinishContext?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableLessonFinishTypeAdapter.toJson(writer, value.type)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.lessonId)
        writer.endObject()
    }
}
