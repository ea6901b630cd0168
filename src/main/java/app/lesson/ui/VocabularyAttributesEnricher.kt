/*
 * Adds the interaction type and the vocabulary name and translation to an analytics event in an Rx
 * map step, then returns that same event.
 */
package app.lesson.ui

import com.cydelix.mobile.android.core.common.tracking.models.Event
import io.reactivex.functions.Function

internal class VocabularyAttributesEnricher(
    private val type: String,
    private val scriptName: String,
    private val scriptIndex: String,
) : Function<Event, Event> {
    override fun apply(value: Event): Event {
        value.putString("user_interaction", type)
        value.putString("vocabulary_name", scriptName)
        value.putString("vocabulary_translation", scriptIndex)
        return value
    }
}
