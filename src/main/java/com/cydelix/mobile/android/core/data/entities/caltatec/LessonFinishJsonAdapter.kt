/*
 * Maps a LessonFinish to a JSON object with a "context" key and a "created_at" key. The context is
 * parsed by the Moshi-supplied LessonFinishContext adapter, and created_at is kept as a plain
 * string in createdAt. fromJson begins with the no-argument LessonFinish and applies copy per
 * recognised key, so missing keys keep defaults and a later duplicate wins. toJson writes context
 * before created_at.
 */
package com.cydelix.mobile.android.core.data.entities.caltatec

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LessonFinishJsonAdapter(moshi: Moshi) : JsonAdapter<LessonFinish>() {
    /**
     * The JSON names differ from the property names: "created_at" lands in createdAt. Position 1
     * here must stay matched with branch 1 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("context", "created_at")

    private val nullableLessonFinishContextAdapter: JsonAdapter<LessonFinishContext?> =
            moshi.adapter(LessonFinishContext::class.java, emptySet(), "context")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "createdAt")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("LessonFinish").append(')')
    }

    override fun fromJson(reader: JsonReader): LessonFinish {
        var lessonFinish = LessonFinish()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lessonFinish = lessonFinish.copy(context = nullableLessonFinishContextAdapter.fromJson(reader))
                // createdAt is not parsed into a date, so whatever string the JSON carries is
                // stored unchanged.
                1 -> lessonFinish = lessonFinish.copy(createdAt = nullableStringAdapter.fromJson(reader))
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return lessonFinish
    }

    override fun toJson(writer: JsonWriter, value: LessonFinish?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("context")
        nullableLessonFinishContextAdapter.toJson(writer, value.context)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }
}
