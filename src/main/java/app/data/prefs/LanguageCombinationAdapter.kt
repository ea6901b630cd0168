/*
 * Converts the language combination preference to and from JSON with one Moshi adapter, built once
 * per converter and reused for every read and write.
 */
package app.data.prefs

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import com.f2prateek.rx.preferences2.Preference
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * Stores the language combination as JSON. A stored value that cannot be read gives the default
 * value.
 */
class LanguageCombinationAdapter(private val defaultValue: ApiLanguageCombination) : Preference.Converter<ApiLanguageCombination> {

    private val adapter = Moshi.Builder().build().adapter(ApiLanguageCombination::class.java)

    override fun deserialize(serialized: String): ApiLanguageCombination =
        try {
            // fromJson gives null for a JSON null, which maps to the default like unreadable text;
            // any other exception still propagates.
            adapter.fromJson(serialized) ?: defaultValue
        } catch (e: IOException) {
            defaultValue
        } catch (e: JsonDataException) {
            defaultValue
        }

    override fun serialize(value: ApiLanguageCombination): String = adapter.toJson(value)
}
