/*
 * Converts LearningData to and from a JSON object with the single key lesson, whose value goes
 * through a nullable Lesson adapter obtained from Moshi. Other keys are skipped when reading.
 */
package com.cydelix.mobile.android.core.data.entities.caltatec

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LearningDataJsonAdapter(moshi: Moshi) : JsonAdapter<LearningData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lesson")

  private val nullableLessonAdapter: JsonAdapter<Lesson?> =
      moshi.adapter(Lesson::class.java, emptySet(), "lesson")

  public override fun fromJson(reader: JsonReader): LearningData {
    var lesson: Lesson? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // No presence flag is kept, so a missing lesson key and an explicit null both give lesson
        // = null, which is passed straight to the constructor. If the key appears twice, the last
        // value wins.
        0 -> lesson = this.nullableLessonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LearningData(
        lesson = lesson
    )
  }

  public override fun toJson(writer: JsonWriter, value: LearningData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("lesson")
    this.nullableLessonAdapter.toJson(writer, value.lesson)

    writer.endObject()
  }

  public override fun toString(): String =
      buildString(38) { append("GeneratedJsonAdapter(LearningData)") }
}
