package com.cydelix.mobile.android.core.caltatec.trainer

import com.cydelix.mobile.android.core.data.entities.ApiUpdatedVocabulary
import com.cydelix.mobile.android.core.data.entities.ApiUpdatedVocabularyItem
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem
import app.di.factory.reminder.SessionInfo
import app.di.factory.reminder.SessionType
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * In-memory [ScoreTracker]. It keeps the scores of the current round
 * together with the scores of the whole session.
 */
class ScoreTrackerImpl : ScoreTracker {
    // number of questions answered correctly (without errors), within an entire
    // trainer lesson (includes all rounds of questions)
    private var correctItems = 0

    // total number of questions answered so far
    private var doneItems = 0

    // number of questions answered in the current round
    // IMPORTANT the round counters and the session counters advance
    // independently of one another.
    // In particular, the *InRound variables reset at the beginning
    // of a round, while the non-round variables reset at the beginning
    // of a lesson.
    private var attemptsInRound = 0

    // number of questions answered correctly (without errors) within
    // the current round
    private var correctInRound = 0

    // total number of questions an entire lesson will ask for
    override var itemCount = 0
        /**
         * Only startSession changes it.
         */
        private set

    // map each question ID to a total error count
    // (0 or higher = answered, -1 = not yet answered)
    private val scoreMap = HashMap<String, Int>()

    override val attemptCount: Int
        get() = attemptsInRound

    override val updatedVocabulary: ApiUpdatedVocabulary
        get() {
            // Items at -1 have not been answered and are left out. Ids that were never in the map
            // never appear.
            val vocabItems = scoreMap
                .filterValues { it >= 0 }
                .map { (key, value) -> ApiUpdatedVocabularyItem(key, value) }

            return ApiUpdatedVocabulary(vocabItems)
        }

    override val correctCount: Int
        get() = correctItems

    override val doneCount: Int
        get() = doneItems

    override fun startSession(items: List<TrainerItem>, count: Int) {
        // Init number of task to perform
        itemCount = count
        // Round counters are not reset here, so resetRoundCounters is called separately.
        correctItems = 0
        doneItems = 0
        scoreMap.clear()

        // We ignore any trainer item not having an UUID.
        // Those items in fact are unable to track for score.
        items
            .filter { !it.uuid.isNullOrBlank() }
            .forEach { scoreMap[it.uuid!!] = -1 }
    }

    override fun resetRoundCounters() {
        attemptsInRound = 0
        correctInRound = 0
    }

    /**
     * Convert the current scores to serializable JSON.
     *
     * The result is an array of objects, each object holding
     * a single mapping between an id and an object with data about an item.
     *
     * The last object in the array contains the number of tasks performed and
     * correctly answered before the current round.
     */
    override fun scoresToJson(): JSONArray {
        val list = JSONArray()
        try {
            val pairs = scoreMap.map { entry ->
                    Pair(entry.key, JSONObject()
                        .put("id", entry.key)
                        .put("errors", entry.value))
            }
            for (pair in pairs) {
                list.put(JSONObject().put(pair.first, pair.second))
            }
            // Saved counts exclude the current round, so a restore starts that round again. For
            // example, doneItems 7 with attemptsInRound 3 saves 4.
            list.put(JSONObject().apply{
                put("correctItems", correctItems - correctInRound)
                put("doneItems", doneItems - attemptsInRound)
            })
        } catch (e: JSONException) {
            timber.log.Timber.e(e, "failed to convert scores to json")
        }
        return list
    }

    override fun recordAnswer(id: String?, errorCount: Int) {
        // Both counters advance for every answer, including one with a negative error count.
        doneItems++
        attemptsInRound++
        if (errorCount < 0) {
            // a negative error count only counts as an attempt
            return
        }
        val isCorrect = errorCount == 0
        if (isCorrect) {
            correctItems++
            correctInRound++
        }
        // Ids missing from the map, and a null id, are counted but not scored. A -1 turns into 0
        // before errors are added: 2 errors then 0 errors gives 2.
        if (id == null) return
        scoreMap[id]?.let {
            scoreMap[id] = (if (it == -1) 0 else it) + errorCount
        }
    }

    /**
     * Reconstruct the scores and other counts from a JSON array.
     *
     * This is used to restore the score after reloading from saved state.
     */
    override fun restoreScores(list: JSONArray) {
        // itemCount and the round counters are left untouched. Counts missing from the JSON keep
        // their previous values.
        scoreMap.clear()
        for (index in 0 until list.length()) {
            try {
                val rawObject = list[index] as JSONObject
                for (key in rawObject.keys()) {
                    when (key) {
                        "correctItems" -> correctItems = rawObject.getInt(key)
                        "doneItems" -> doneItems = rawObject.getInt(key)
                        else -> {
                            val jsonObject = rawObject.getJSONObject(key)

                            val id = jsonObject.getString("id")
                            val errors = jsonObject.getInt("errors")
                            scoreMap[id] = errors
                        }
                    }
                }
            } catch (e: JSONException) {
                // A malformed element is skipped. Keys read earlier from that element stay
                // applied.
                timber.log.Timber.e(e, "failed to convert json to scores")
            }
        }
    }

    override fun createSessionResult(sessionContext: SessionType, finalScore: Int, bestStreak: Int, totalSeconds: Int, stageCount: Int): SessionInfo {
        // Every argument after sessionContext is an Int, so swapping any two still compiles. The
        // order must match SessionInfo.
        return SessionInfo(sessionContext, itemCount, doneCount, correctCount, bestStreak, finalScore, totalSeconds, stageCount)
    }
}
