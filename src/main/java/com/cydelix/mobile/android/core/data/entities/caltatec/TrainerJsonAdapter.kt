/*
 * Converts Trainer objects to and from JSON with Moshi, handing each property to a type-specific
 * adapter built once from the supplied Moshi instance. fromJson streams the object's keys and
 * matches them against a fixed key list by position. It collects the values into locals, then
 * overlays them on a default-constructed Trainer, so absent keys keep that Trainer's defaults.
 * toJson writes the same nine snake_case keys in the same order.
 */
package com.cydelix.mobile.android.core.data.entities.caltatec

import com.cydelix.mobile.android.commons.media.entities.Image
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class TrainerJsonAdapter(moshi: Moshi) : JsonAdapter<Trainer>() {
    /**
     * Key order matters: selectName returns an index into this list, and the when branches in
     * fromJson expect 0 for type through 8 for item_groups, so inserting or reordering a key means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "description",
            "interaction", "puzzle_helper", "dictate", "translation_visibility", "title", "image",
            "item_groups")
    private val trainerTypeAdapter: JsonAdapter<TrainerType> =
            moshi.adapter<TrainerType>(TrainerType::class.java, emptySet(), "type")
    /**
     * Shared by description and title, just as booleanAdapter below is shared by puzzle_helper and
     * dictate; the string argument is the field name passed to Moshi for the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "description")
    private val nullableInteractionAdapter: JsonAdapter<Interaction?> =
            moshi.adapter<Interaction?>(Interaction::class.java, emptySet(), "interaction")
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "puzzleHelper")
    private val nullableTranslationVisibilityAdapter: JsonAdapter<TranslationVisibility?> =
            moshi.adapter<TranslationVisibility?>(TranslationVisibility::class.java, emptySet(),
                    "translationVisibility")
    private val nullableImageAdapter: JsonAdapter<Image?> =
            moshi.adapter<Image?>(Image::class.java, emptySet(), "image")
    private val listOfItemGroupAdapter: JsonAdapter<List<ItemGroup>> =
            moshi.adapter<List<ItemGroup>>(Types.newParameterizedType(List::class.java,
                    ItemGroup::class.java), emptySet(), "itemGroups")

    public override fun fromJson(reader: JsonReader): Trainer {
        var type: TrainerType? = null
        var description: String? = null
        // Each nullable field has a Set flag so an explicit JSON null can be told apart from a
        // missing key: {"title": null} gives a null title, while {} keeps Trainer().title.
        var descriptionSet: Boolean = false
        var interaction: Interaction? = null
        var interactionSet: Boolean = false
        // Non-nullable fields need no flag, because a null local already means the key was absent.
        var puzzleHelper: Boolean? = null
        var dictate: Boolean? = null
        var translationVisibility: TranslationVisibility? = null
        var translationVisibilitySet: Boolean = false
        var title: String? = null
        var titleSet: Boolean = false
        var image: Image? = null
        var imageSet: Boolean = false
        var itemGroups: List<ItemGroup>? = null
        reader.beginObject()
        // A key that appears twice overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A non-nullable field rejects an explicit null with a JsonDataException
                    // naming the reader path, but it may be absent, in which case the default is
                    // used.
                    type = trainerTypeAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'type' was null at ${reader.path}")
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    descriptionSet = true
                }
                2 -> {
                    interaction = nullableInteractionAdapter.fromJson(reader)
                    interactionSet = true
                }
                3 -> {
                    puzzleHelper = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'puzzleHelper' was null at ${reader.path}")
                }
                4 -> {
                    dictate = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'dictate' was null at ${reader.path}")
                }
                5 -> {
                    translationVisibility = nullableTranslationVisibilityAdapter.fromJson(reader)
                    translationVisibilitySet = true
                }
                6 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    titleSet = true
                }
                7 -> {
                    image = nullableImageAdapter.fromJson(reader)
                    imageSet = true
                }
                8 -> {
                    itemGroups = listOfItemGroupAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'itemGroups' was null at ${reader.path}")
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader at the next key, so
                    // unknown keys are ignored rather than rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Defaults come from a no-argument Trainer, and copy replaces only the fields that were
        // read; for example, {"type":"card"} yields Trainer() with type CARD and everything else
        // unchanged.
        val trainer = Trainer()
		return trainer.copy(
			type = type ?: trainer.type,
			description = if (descriptionSet) description else trainer.description,
			interaction = if (interactionSet) interaction else trainer.interaction,
			puzzleHelper = puzzleHelper ?: trainer.puzzleHelper,
			dictate = dictate ?: trainer.dictate,
			translationVisibility = if (translationVisibilitySet) translationVisibility else trainer.translationVisibility,
			title = if (titleSet) title else trainer.title,
			image = if (imageSet) image else trainer.image,
			itemGroups = itemGroups ?: trainer.itemGroups
		)
    }

    /**
     * A null input throws instead of writing JSON null; callers that need null support wrap the
     * adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value: Trainer?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in a fixed order; for a null nullable field the value adapter
        // writes a JSON null, which the writer keeps or drops according to its serializeNulls
        // setting.
        writer.beginObject()
        writer.name("type")
        trainerTypeAdapter.toJson(writer, value.type)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("interaction")
        nullableInteractionAdapter.toJson(writer, value.interaction)
        writer.name("puzzle_helper")
        booleanAdapter.toJson(writer, value.puzzleHelper)
        writer.name("dictate")
        booleanAdapter.toJson(writer, value.dictate)
        writer.name("translation_visibility")
        nullableTranslationVisibilityAdapter.toJson(writer, value.translationVisibility)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("image")
        nullableImageAdapter.toJson(writer, value.image)
        writer.name("item_groups")
        listOfItemGroupAdapter.toJson(writer, value.itemGroups)
        writer.endObject()
    }

    /**
     * Fixed label returned when the adapter is printed.
     */
    public override fun toString(): String = "GeneratedJsonAdapter(Trainer)"
}
