package app.data.prefs

import com.cydelix.mobile.android.core.data.entities.CurrentLesson
import com.f2prateek.rx.preferences2.Preference
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * Stores the current lesson as JSON. A stored value that cannot be read gives CurrentLesson.TYPE,
 * the default value of the preference.
 */
class CurrentLessonAdapter : Preference.Converter<CurrentLesson> {

    private val adapter = Moshi.Builder().build().adapter(CurrentLesson::class.java)

    override fun deserialize(serialized: String): CurrentLesson =
        try {
            adapter.fromJson(serialized) ?: CurrentLesson.TYPE
        } catch (e: IOException) {
            CurrentLesson.TYPE
        } catch (e: JsonDataException) {
            CurrentLesson.TYPE
        }

    override fun serialize(value: CurrentLesson): String = adapter.toJson(value)
}
