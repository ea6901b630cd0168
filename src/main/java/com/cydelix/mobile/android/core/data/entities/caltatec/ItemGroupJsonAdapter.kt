/*
 * Converts ItemGroup values to and from JSON objects with the keys title, image and items, passing
 * each value to a nested adapter that is obtained from the Moshi instance at construction. Reading
 * fills local variables and then copies them onto a default ItemGroup(), so any key that is absent
 * keeps its default. Writing emits all three keys in a fixed order.
 */
package com.cydelix.mobile.android.core.data.entities.caltatec

import com.cydelix.mobile.android.commons.media.entities.Image
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ItemGroupJsonAdapter(moshi: Moshi) : JsonAdapter<ItemGroup>() {
  /**
   * The index returned by selectName follows this order: 0 is title, 1 is image and 2 is items,
   * and the when branches in fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "image", "items")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableImageAdapter: JsonAdapter<Image?> =
      moshi.adapter(Image::class.java, emptySet(), "image")

  private val listOfItemAdapter: JsonAdapter<List<Item>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Item::class.java), emptySet(),
          "items")

  public override fun fromJson(reader: JsonReader): ItemGroup {
    var title: String? = null
    var image: Image? = null
    var items: List<Item>? = null
    // These flags tell a key sent as JSON null, which sets the field to null, apart from a missing
    // key, which keeps the ItemGroup() default.
    var `title_` = false
    var `image_` = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> { title = this.nullableStringAdapter.fromJson(reader)
               `title_` = true}

        1 -> { image = this.nullableImageAdapter.fromJson(reader)
               `image_` = true}

        // An explicit null for items fails here, but a missing items key falls back to
        // ItemGroup().items. If a key appears twice, its last value wins.
        2 -> { items = this.listOfItemAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'items' was null at ${reader.path}")}

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ItemGroup().copy(title = if (`title_`) title else ItemGroup().title, image =
        if(`image_`) image else ItemGroup().image, items = items
        ?: ItemGroup().items)
  }

  public override fun toJson(writer: JsonWriter, value: ItemGroup?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("title")
    this.nullableStringAdapter.toJson(writer, value.title)

    writer.name("image")
    this.nullableImageAdapter.toJson(writer, value.image)

    writer.name("items")
    this.listOfItemAdapter.toJson(writer, value.items)

    writer.endObject()
  }

  public override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(ItemGroup)") }
}
