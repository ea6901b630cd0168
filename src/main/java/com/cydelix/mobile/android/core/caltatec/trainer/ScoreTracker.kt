package com.cydelix.mobile.android.core.caltatec.trainer

import com.cydelix.mobile.android.core.data.entities.ApiUpdatedVocabulary
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem
import app.di.factory.reminder.SessionInfo
import app.di.factory.reminder.SessionType
import org.json.JSONArray

/**
 * Tracks the score of a trainer session.
 *
 * The following scores are tracked:
 *
 * # number of questions answered so far (any outcome), overall and in the current round
 * # number of questions answered correctly (without errors), overall and in the current round
 * question IDs and their total error count
 */
interface ScoreTracker {

    /**
     * Counts answers in the current round only. resetRoundCounters sets it back to zero.
     */
    val attemptCount: Int
    /**
     * Counts over the whole session. startSession clears it, but a new round does not.
     */
    val correctCount: Int
    val doneCount: Int
    /**
     * This is the count passed to startSession, not the size of the item list.
     */
    val itemCount: Int

    /**
     * Returns the answered vocabulary items with their error counts.
     */
    val updatedVocabulary: ApiUpdatedVocabulary

    /**
     * Start a new session, i.e. score tracking.
     */
    fun startSession(items: List<TrainerItem>, count: Int)

    /**
     * Called at the start of a new round, to ensure number of attempts in the
     * current round is reset.
     */
    fun resetRoundCounters()

    /**
     * Serialize the collected scores in this tracker.
     *
     * The resulting JSON represents an array of objects, which each object
     * either holding a single mapping between an id and an object with data
     * about an item (current scores), or a single object containing the
     * number of tasks performed and correctly answered before the current round.
     */
    fun scoresToJson(): JSONArray

    /**
     * Record the result of a task.
     *
     * @param id identifies the task that was answered; null for an item without a uuid
     * @param errorCount number of errors made while answering (zero means correct)
     */
    fun recordAnswer(id: String?, errorCount: Int)

    /**
     * Restore the scores from the JSON produced by [scoresToJson].
     *
     * @param list the serialized scores
     */
    fun restoreScores(list: JSONArray)

    /**
     * Create a SessionInfo object that represents the session this tracker is tracking.
     */
    fun createSessionResult(sessionContext: SessionType, finalScore: Int, bestStreak: Int, totalSeconds: Int, stageCount: Int): SessionInfo
}
