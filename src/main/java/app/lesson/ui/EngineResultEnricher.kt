/*
 * Adds a recognition engine's outcome to an analytics event inside an Rx map step. It writes
 * engine name, confidence, alternatives and their scores, parameters, the compared texts, and the
 * attempt result and number. Every value comes straight from the constructor, and the same event
 * object is returned.
 */
package app.lesson.ui

import com.cydelix.mobile.android.core.common.tracking.models.Event
import io.reactivex.functions.Function

internal class EngineResultEnricher(
    private val engineName: String,
    private val confidence: Int,
    private val alternatives: String,
    private val alternativesScores: String,
    private val part: String,
    private val legacyDictationId: String,
    private val trainerContent: String,
    private val solved: Boolean,
    private val attemptCount: Int,
) : Function<Event, Event> {
    override fun apply(value: Event): Event {
        value.putString("engine_name", engineName)
        value.putInt("confidence_score", confidence)
        value.putString("alternative_results", alternatives)
        value.putString("results_scores", alternativesScores)
        value.putString("engine_parameters", part)
        value.putString("target_text", legacyDictationId)
        value.putString("attempt_text", trainerContent)
        // The boolean is sent as a word: true becomes "solved" and false becomes "unsolved".
        value.putString(
            "attempt_result",
            if (solved) "solved" else "unsolved"
        )
        value.putInt("attempt_number", attemptCount)
        return value
    }
}
