/*
 * Moshi adapter mapping LessonFinish to a JSON object with the keys context and created_at, both
 * required and non-null. The nested context object goes to a LessonFinishContext adapter obtained
 * from the Moshi instance. created_at is kept as a plain string, with no date parsing here.
 * fromJson accepts the keys in any order and skips unknown ones. toJson writes context, then
 * created_at.
 */
package com.cydelix.mobile.android.core.data.entities.caltatec

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class FinishJsonAdapter(moshi: Moshi) : JsonAdapter<LessonFinish>() {
    /**
     * Index 0 is context and 1 is created_at, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("context", "created_at")
    private val lessonFinishContextAdapter: JsonAdapter<LessonFinishContext> =
        moshi.adapter(
            LessonFinishContext::class.java,
            emptySet(),
            "lessonFinishContext"
        )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "createdAt"
    )

    override fun fromJson(reader: JsonReader): LessonFinish {
        var context: LessonFinishContext? = null
        var createdAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null is rejected immediately, whereas an absent key is only detected
                // after endObject, when LessonFinish is built.
                0 -> context = lessonFinishContextAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'lessonFinishContext' was null at ${reader.path}"
                    )
                1 -> createdAt = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'createdAt' was null at ${reader.path}"
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both keys are missing, the context error is thrown first, because the arguments are
        // checked in this order.
        return LessonFinish(
            context = context
                ?: throw JsonDataException("Required property 'lessonFinishContext' missing at ${reader.path}"),
            createdAt = createdAt
                ?: throw JsonDataException("Required property 'createdAt' missing at ${reader.path}")
        )
    }

    /**
     * A null value throws rather than writing JSON null; nullable use needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: LessonFinish?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("context")
        lessonFinishContextAdapter.toJson(writer, value.context)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Finish)"
    }
}
