/*
 * Reads and writes a LessonFinishData as a JSON object with a single "finish" key. Its value is
 * handed to the Moshi-supplied LessonFinish adapter, so nested parsing continues there. fromJson
 * starts from the no-argument LessonFinishData, copies in the parsed value and ignores any other
 * key. toJson rejects a null value and writes the one key.
 */
package com.cydelix.mobile.android.core.data.entities.caltatec

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LessonFinishDataJsonAdapter(moshi: Moshi) : JsonAdapter<LessonFinishData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("finish")

    private val nullableLessonFinishAdapter: JsonAdapter<LessonFinish?> =
            moshi.adapter(LessonFinish::class.java, emptySet(), "lessonFinish")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("LessonFinishData").append(')')
    }

    override fun fromJson(reader: JsonReader): LessonFinishData {
        var lessonFinishData = LessonFinishData()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    lessonFinishData = lessonFinishData.copy(lessonFinish =
                            nullableLessonFinishAdapter.fromJson(reader))
                }
                -1 -> {
                    // An unmatched name is not consumed by selectName, so both the name and its
                    // whole value must be skipped to keep the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return lessonFinishData
    }

    override fun toJson(writer: JsonWriter, value: LessonFinishData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("finish")
        nullableLessonFinishAdapter.toJson(writer, value.lessonFinish)
        writer.endObject()
    }
}
