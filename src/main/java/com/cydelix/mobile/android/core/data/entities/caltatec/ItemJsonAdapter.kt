/*
 * Converts Item values to and from JSON objects, mapping snake_case keys to camelCase properties
 * and passing each value to a String, Image, Sound or ContentScope adapter obtained from Moshi.
 * fromJson collects values and presence flags while it scans the keys. It then requires id and
 * copies the collected fields onto Item(id = id), so an absent key keeps that constructor's
 * default. toJson writes all eight keys in the same order as the options list.
 */
package com.cydelix.mobile.android.core.data.entities.caltatec

import com.cydelix.mobile.android.commons.media.entities.Image
import com.cydelix.mobile.android.commons.media.entities.Sound
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ItemJsonAdapter(moshi: Moshi) : JsonAdapter<Item>() {
  /**
   * selectName returns indices 0 to 7 in this key order, from id to type, and each when branch in
   * fromJson is tied to its position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
          "display_language_text",
          "learn_language_text", "info_text", "image",
          "sound", "speaker_role", "type")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "displayLanguageText")

  private val nullableImageAdapter: JsonAdapter<Image?> =
      moshi.adapter(Image::class.java, emptySet(), "image")

  private val nullableSoundAdapter: JsonAdapter<Sound?> =
      moshi.adapter(Sound::class.java, emptySet(), "sound")

  /**
   * Reads the JSON key type into the type property as a ContentScope, and null is allowed.
   */
  private val nullableItemTypeAdapter: JsonAdapter<ContentScope?> =
      moshi.adapter(ContentScope::class.java, emptySet(), "type")

  public override fun fromJson(reader: JsonReader): Item {
    var id: String? = null
    var displayLanguageText: String? = null
    var learnLanguageText: String? = null
    var infoText: String? = null
    var image: Image? = null
    var sound: Sound? = null
    var speakerRole: String? = null
    var itemType: ContentScope? = null
    // Each flag records that its key appeared, even with a null value. id needs no flag because it
    // must be both present and non-null.
    var `display_language_text_` = false
    var `learn_language_text_` = false
    var `info_text_` = false
    var `image_` = false
    var `sound_` = false
    var `speaker_role_` = false
    var `type_` = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A null id fails at once with the current path, while a missing id is only caught after
          // the whole object has been read.
          id = this.stringAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'id' was null at ${reader.path}")
        }

        1 -> {
          displayLanguageText = this.nullableStringAdapter.fromJson(reader)
          `display_language_text_` = true
        }

        2 -> {
          learnLanguageText = this.nullableStringAdapter.fromJson(reader)
          `learn_language_text_` = true
        }

        3 -> {
          infoText = this.nullableStringAdapter.fromJson(reader)
          `info_text_` = true
        }

        4 -> {
          image = this.nullableImageAdapter.fromJson(reader)
          `image_` = true
        }

        5 -> {sound = this.nullableSoundAdapter.fromJson(reader)
               `sound_` = true}

        6 -> {
          speakerRole = this.nullableStringAdapter.fromJson(reader)
          `speaker_role_` = true
        }

        7 -> {
          itemType = this.nullableItemTypeAdapter.fromJson(reader)
          `type_` = true
        }

        -1 -> { // Unknown name, skip it.
               // Skipping both the name and the value keeps the reader aligned on the next key, so
               // keys outside the list are ignored.
               reader.skipName()
               reader.skipValue()
        }
      }
    }

    reader.endObject()
    // Example: {"id":"a","sound":null} gives id "a" and sound null even if the default differs,
    // and every other field comes from Item(id = "a"). A fresh default Item is built for each
    // absent field.
    return Item(
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}")
    ).copy(displayLanguageText = if(`display_language_text_`) displayLanguageText else
        Item(id = id).displayLanguageText, learnLanguageText = if(`learn_language_text_`)
        learnLanguageText else Item(id = id).learnLanguageText, infoText =
        if(`info_text_`) infoText else Item(id = id).infoText, image = if(`image_`) image
        else Item(id = id).image, sound = if (`sound_`) sound else Item(id = id).sound, speakerRole =
        if(`speaker_role_`) speakerRole else Item(id = id).speakerRole, type = if(`type_`) itemType
        else Item(id = id).type)
  }

  /**
   * id is written through the non-null String adapter, and the other seven values go through
   * nullable adapters.
   */
  public override fun toJson(writer: JsonWriter, value: Item?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value.id)

    writer.name("display_language_text")
    this.nullableStringAdapter.toJson(writer, value.displayLanguageText)

    writer.name("learn_language_text")
    this.nullableStringAdapter.toJson(writer, value.learnLanguageText)

    writer.name("info_text")
    this.nullableStringAdapter.toJson(writer, value.infoText)

    writer.name("image")
    this.nullableImageAdapter.toJson(writer, value.image)

    writer.name("sound")
    this.nullableSoundAdapter.toJson(writer, value.sound)

    writer.name("speaker_role")
    this.nullableStringAdapter.toJson(writer, value.speakerRole)

    writer.name("type")
    this.nullableItemTypeAdapter.toJson(writer, value.type)

    writer.endObject()
  }

  public override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(Item)") }
}
