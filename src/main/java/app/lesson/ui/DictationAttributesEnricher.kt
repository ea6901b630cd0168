/*
 * Writes dictation details onto an analytics event as an Rx map step. Each constructor value is
 * put under a fixed key, and the same event object is returned afterwards.
 */
package app.lesson.ui

import com.cydelix.mobile.android.core.common.tracking.models.Event
import io.reactivex.functions.Function

internal class DictationAttributesEnricher(
    private val scriptName: String,
    private val scriptIndex: String,
    private val solution: String,
    private val trainerContent: String,
    private val attemptCount: Int,
    private val legacyDictationId: String,
    private val tutorialId: String,
) : Function<Event, Event> {
    override fun apply(value: Event): Event {
        value.putString("vocabulary_name", scriptName)
        // scriptIndex goes under the translation key, not a name or index key.
        value.putString("vocabulary_translation", scriptIndex)
        value.putString("target_text", solution)
        value.putString("dictated_text", trainerContent)
        value.putInt("dictation_attempt_number", attemptCount)
        value.putString("dictation_id", legacyDictationId)
        value.putString("lesson_uuid", tutorialId)
        // The engine name is a constant here and does not come from any constructor value.
        value.putString("engine_name", "AndroidSpeechRecognizer")
        return value
    }
}
