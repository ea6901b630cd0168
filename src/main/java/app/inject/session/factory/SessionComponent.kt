/*
 * Sends the funnel events. Each public call picks an event name and a fill for its parameters and
 * passes them to send. send builds the event with newEvent, completes it through attachContext,
 * applies the fill and hands the result to the EventListener. The two end-of-demo calls share
 * sendSession, so both carry the same keys under different event names. trackAnswer reduces to
 * trackAnswerText with the constant's text.
 */
package app.inject.session.factory

import app.alphabet.repository.AuthRepository
import app.clock.Clock
import app.device.DeviceIdentifier
import app.device.UserAgentSource
import app.lesson.download2.LanguageCombinationSource
import com.cydelix.mobile.android.core.common.tracking.EventListener
import com.cydelix.mobile.android.core.common.tracking.models.Event
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Locale

/**
 * Tracks the marketing funnel: the questionnaire and the demo lesson. Each event gets the shared
 * context from attachContext and is then sent on the io scheduler; the caller does not wait.
 */
class SessionComponent(
    getLanguageCombinationUseCase: LanguageCombinationSource,
    authRepository: AuthRepository,
    private val tracker: EventListener,
    userAgentBuilder: UserAgentSource,
    deviceIdentifier: DeviceIdentifier,
    clock: Clock
) : BaseEventTracker(
    getLanguageCombinationUseCase,
    authRepository,
    userAgentBuilder,
    deviceIdentifier,
    clock
), FunnelEvents {

    override fun moduleId(): Int = 1

    override fun trackQuestionShown(question: FunnelEvents.Question) {
        send(EVENT_QUESTION_SHOWN) {
            // HOW_OLD_ARE_YOU, for example, is sent as "how_old_are_you".
            it.putString(PARAM_QUESTION, question.trackedName())
        }
    }

    override fun trackAnswer(question: FunnelEvents.Question, answer: FunnelEvents.Answer) {
        trackAnswerText(question, answer.answerText)
    }

    override fun trackAnswerText(question: FunnelEvents.Question, answerText: String) {
        send(EVENT_QUESTION_ANSWERED) {
            it.putString(PARAM_QUESTION, question.trackedName())
            // Both answer paths end here, so a constant's text and free text share the answer key.
            it.putString(PARAM_ANSWER, answerText)
        }
    }

    override fun logTutorialStarted(difficulty: String, itemsTotal: Int, pageCount: Int, loop: Int) {
        // Unlike the end events, the start sends the total under its own key and the page count as
        // given, not shifted.
        send(EVENT_DEMO_STARTED) {
            it.putString(PARAM_DIFFICULTY, difficulty)
            it.putInt(PARAM_ITEMS_TOTAL, itemsTotal)
            it.putInt(PARAM_PAGES, pageCount)
            it.putInt(PARAM_LOOP, loop)
        }
    }

    override fun trackFunnelResult(
        difficulty: String,
        itemsDone: Int,
        itemsCorrect: Int,
        itemsDue: Int,
        position: Int,
        total: Int,
        loop: Int
    ) {
        // Sent as the abort event; itemsDue moves ahead of itemsDone here, since sendSession takes
        // them in that order.
        sendSession(EVENT_DEMO_ABORTED, difficulty, itemsDue, itemsDone, itemsCorrect, position, total, loop)
    }

    override fun demoFinished(
        proficiencyLevel: String,
        itemsDue: Int,
        itemsDone: Int,
        itemsCorrect: Int,
        position: Int,
        total: Int,
        loop: Int
    ) {
        // The proficiency level goes under the difficulty key.
        sendSession(EVENT_DEMO_FINISHED, proficiencyLevel, itemsDue, itemsDone, itemsCorrect, position, total, loop)
    }

    /**
     * Positions are sent one higher than given, as the lesson session events do.
     */
    private fun sendSession(
        eventName: String,
        difficulty: String,
        itemsDue: Int,
        itemsDone: Int,
        itemsCorrect: Int,
        position: Int,
        total: Int,
        loop: Int
    ) {
        send(eventName) {
            it.putString(PARAM_DIFFICULTY, difficulty)
            it.putInt(PARAM_ITEMS_DUE, itemsDue)
            it.putInt(PARAM_ITEMS_DONE, itemsDone)
            it.putInt(PARAM_ITEMS_CORRECT, itemsCorrect)
            // Example: position 0 is sent as 1, and position 4 as 5.
            it.putInt(PARAM_POSITION, position + 1)
            // total goes under the same key that logTutorialStarted uses for its page count.
            it.putInt(PARAM_PAGES, total)
            it.putInt(PARAM_LOOP, loop)
        }
    }

    private fun send(eventName: String, fill: (Event) -> Unit) {
        // The fill runs inside map, after attachContext has produced the event, so each parameter
        // is added to an event that already has the shared context; subscribeBy only passes a
        // successful event on to tracker.track.
        attachContext(newEvent(eventName))
            .map { event: Event ->
                fill(event)
                event
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(onSuccess = tracker::track)
    }

    private fun FunnelEvents.Question.trackedName() = name.lowercase(Locale.ENGLISH)

    /**
     * These names and keys are the tracked identifiers; changing one changes what analytics
     * receives.
     */
    private companion object {
        private const val EVENT_QUESTION_SHOWN = "marketing_funnel:question:shown"
        private const val EVENT_QUESTION_ANSWERED = "marketing_funnel:question:answered"
        private const val EVENT_DEMO_STARTED = "demo_lesson:started"
        private const val EVENT_DEMO_ABORTED = "demo_lesson:ended:abort"
        private const val EVENT_DEMO_FINISHED = "demo_lesson:ended:finish"

        private const val PARAM_QUESTION = "question"
        private const val PARAM_ANSWER = "answer"
        private const val PARAM_DIFFICULTY = "difficulty"
        private const val PARAM_ITEMS_TOTAL = "session_items_total"
        private const val PARAM_ITEMS_DUE = "session_items_due"
        private const val PARAM_ITEMS_DONE = "session_items_done"
        private const val PARAM_ITEMS_CORRECT = "session_items_correct"
        private const val PARAM_POSITION = "position_in_lesson"
        private const val PARAM_PAGES = "number_of_pages_in_lesson"
        private const val PARAM_LOOP = "session_loop"
    }
}
