/*
 * Declares the logging calls for learner activity in a lesson. These cover per-attempt records for
 * typed, spoken, typo and engine-recognised answers, end-of-exercise totals, and bare interaction
 * events. Six of the seven calls begin with lessonId, courseName and levelCategory. The interface
 * sets no order of calls.
 */
package app.lesson.ui

import com.cydelix.mobile.android.core.domain.entities.Tutorial
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage

interface AttemptLogger {
    /**
     * Logs a typed attempt with both the target and the attempt text, the attempt number and
     * whether it solved the item.
     */
    fun logFullAttempt(lessonId: String, courseName: String, levelCategory: String, lesson: Tutorial, trainerItem: TrainerItem, tutorialPage: TutorialPage, tutorialItem: String, solution: String, dictationIndex: Int, itemIndex: Int, taskId: String, confidenceScore: Int, sourceLanguage: String, learningLanguage: String, itemType: String, targetText: String, attemptText: String, attemptNumber: Int, solved: Boolean)
    /**
     * Logs a spoken attempt, with trainer key and data and the autoOnTrainer flag alongside the
     * result.
     */
    fun logSpeechAttempt(lessonId: String, courseName: String, levelCategory: String, lesson: Tutorial, trainerItem: TrainerItem, tutorialPage: TutorialPage, tutorialItem: String, solution: String, dictationIndex: Int, itemIndex: Int, localeUrl: String, sourceLanguage: String, attemptNumber: Int, autoOnTrainer: Boolean, solved: Boolean, trainerKey: String, trainerData: String)
    /**
     * Unlike the other attempt calls, this one takes no attempt number and no solved flag.
     */
    fun logTypoAttempt(lessonId: String, courseName: String, levelCategory: String, lesson: Tutorial, trainerItem: TrainerItem, tutorialPage: TutorialPage, tutorialItem: String, solution: String, dictationIndex: Int, itemIndex: Int, taskId: String, localeUrl: String, sourceLanguage: String)
    /**
     * Scores, confidence and alternative scores are passed as strings, not numbers.
     */
    fun logEngineAttempt(lessonId: String, courseName: String, levelCategory: String, lesson: Tutorial, trainerItem: TrainerItem, tutorialPage: TutorialPage, tutorialItem: String, solution: String, dictationIndex: Int, itemIndex: Int, totalHandsfreeResult: String, totalHandsfreeScore: String, confidence: String, engineName: String, attemptNumber: Int, alternativesScores: String)
    /**
     * Logs totals for a finished dictation as solvedCount out of exercisesCount.
     */
    fun logDictationSummary(lessonId: String, courseName: String, levelCategory: String, tutorialItem: String, solution: String, exercisesCount: Int, solvedCount: Int)
    /**
     * Has the same shape as logDictationSummary, used for vocabulary recall totals.
     */
    fun logVocabularyRecall(lessonId: String, courseName: String, levelCategory: String, tutorialItem: String, solution: String, exercisesCount: Int, solvedCount: Int)
    /**
     * This is the only call with no lesson context.
     */
    fun logUserInteraction(interactionName: String, type: String)
}
