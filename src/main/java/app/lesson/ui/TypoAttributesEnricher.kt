/*
 * Tags an analytics event with a typo attempt's details inside an Rx map step. It turns flags into
 * readable values and returns the same event object.
 */
package app.lesson.ui

import com.cydelix.mobile.android.core.common.tracking.models.Event
import io.reactivex.functions.Function

internal class TypoAttributesEnricher(
    private val errorVersion: Boolean,
    private val typoClass: String,
    private val legacyDictationId: String?,
    private val solution: String,
    private val trainerContent: String,
    private val solved: Boolean,
    private val attemptCount: Int,
) : Function<Event, Event> {
    override fun apply(value: Event): Event {
        // True reports "strict" and false reports "loose".
        value.putString("typo_mode", if (errorVersion) "strict" else "loose")
        value.putString("error_class", typoClass)
        value.putString("last_dictation_id", legacyDictationId)
        // A null id is still written as last_dictation_id and is marked here with 0. Any non-null
        // id, even an empty one, gives 1.
        value.putInt("has_dictation", if (legacyDictationId == null) 0 else 1)
        value.putString("target_text", solution)
        value.putString("attempt_text", trainerContent)
        value.putString(
            "attempt_result",
            if (solved) "solved" else "unsolved"
        )
        value.putInt("attempt_number", attemptCount)
        return value
    }
}
