/*
 * Converts the stored placement level of a language combination to and from a three-field JSON
 * object by hand with Moshi's streaming reader and writer. deserialize collects the fields in any
 * order, skipping unknown ones, and builds a value only once all three were read.
 */
package app.data.prefs

import com.cydelix.mobile.android.core.data.entities.CefrLevel
import com.cydelix.mobile.android.core.data.entities.CefrLevelLanguageCombination
import com.f2prateek.rx.preferences2.Preference
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import okio.Buffer
import java.io.IOException

/**
 * Stores the placement test level of a language combination as a JSON object; the level is kept
 * by its enum name. A stored value that cannot be read gives CefrLevelLanguageCombination.TYPE,
 * the default value of the preference.
 */
class CefrLevelAdapter : Preference.Converter<CefrLevelLanguageCombination> {

    override fun deserialize(serialized: String): CefrLevelLanguageCombination {
        var cefrLevel: CefrLevel? = null
        var locale: String? = null
        var learnLanguageAlpha3: String? = null
        try {
            val reader = JsonReader.of(Buffer().writeUtf8(serialized))
            reader.beginObject()
            while (reader.hasNext()) {
                // An unknown level name makes valueOf throw IllegalArgumentException, which is
                // caught below like malformed JSON.
                when (reader.nextName()) {
                    "cefr_level" -> cefrLevel = CefrLevel.valueOf(reader.nextString())
                    "locale" -> locale = reader.nextString()
                    "learn_language_alpha3" -> learnLanguageAlpha3 = reader.nextString()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
        } catch (e: IOException) {
            return CefrLevelLanguageCombination.TYPE
        } catch (e: JsonDataException) {
            return CefrLevelLanguageCombination.TYPE
        } catch (e: IllegalArgumentException) {
            return CefrLevelLanguageCombination.TYPE
        }
        // A field missing from an otherwise valid object, e.g. {"locale":"en"}, also falls back to
        // the default rather than giving a partial value.
        if (cefrLevel == null || locale == null || learnLanguageAlpha3 == null) {
            return CefrLevelLanguageCombination.TYPE
        }
        return CefrLevelLanguageCombination(cefrLevel, locale, learnLanguageAlpha3)
    }

    override fun serialize(value: CefrLevelLanguageCombination): String {
        val buffer = Buffer()
        // The buffer is read only after use has closed the writer, so the whole object is in it.
        JsonWriter.of(buffer).use { writer ->
            writer.beginObject()
            writer.name("cefr_level").value(value.cefrLevel.name)
            writer.name("locale").value(value.locale)
            writer.name("learn_language_alpha3").value(value.learnLanguageAlpha3)
            writer.endObject()
        }
        return buffer.readUtf8()
    }
}
