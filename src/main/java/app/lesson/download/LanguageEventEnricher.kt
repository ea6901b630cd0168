/*
 * Copies the base event and writes the combination's locale and alpha-3 learning language code
 * into the copy's payload under fixed keys.
 */
package app.lesson.download

import com.cydelix.mobile.android.core.common.tracking.models.Event
import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import io.reactivex.functions.Function

internal class LanguageEventEnricher(
    private val baseEvent: Event
) : Function<ApiLanguageCombination, Event> {
    override fun apply(languageCombination: ApiLanguageCombination): Event = baseEvent.copy(
        payload = baseEvent.payload
    ).apply {
        putString("locale", languageCombination.locale)
        putString("learn_language_alpha3", languageCombination.learnLanguageAlpha3)
    }
}
