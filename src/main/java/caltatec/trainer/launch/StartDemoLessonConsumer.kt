/*
 * Receives the loaded tutorial and learn language, logs a tutorial-started funnel event, and hands
 * the built launch arguments to the trainer navigator.
 */
package caltatec.trainer.launch

import app.di.factory.reminder.SessionType

import com.cydelix.mobile.android.core.data.entities.Difficulty

import com.cydelix.mobile.android.core.domain.entities.Tutorial

import com.cydelix.mobile.android.core.caltatec.trainer.LessonProgressCalculator

import io.reactivex.functions.Consumer

internal class StartDemoLessonConsumer constructor(
    private val handler: StartDemoCaltaTecCommandImpl,
    private val args: StartDemoCaltaTecCommandArgs
) : Consumer<kotlin.Pair<Tutorial, String>> {
    override fun accept(tutorialAndLearnLanguage: kotlin.Pair<Tutorial, String>) {
        val tutorial: Tutorial = tutorialAndLearnLanguage.first
        val learnLanguage: String = tutorialAndLearnLanguage.second
        // Only EASY maps to beginner, and any other proficiency is labelled advanced. This holds
        // even when the easy fallback supplied the tutorial.
        val difficulty: String = if (args.proficiency == Difficulty.EASY) "beginner" else "advanced"
        // The calculator's second argument is true only for the exact code RUS, and its weighted
        // total feeds the funnel event.
        val progressCalculator = LessonProgressCalculator(tutorial.tutorialPages, "RUS" == learnLanguage)
        handler.funnelEvents.logTutorialStarted(
            difficulty,
            progressCalculator.weightedTotal,
            tutorial.tutorialPages.size,
            1
        )
        // The difficulty label from the event also goes into the launch arguments, with the
        // session marked as demo.
        val builder = CaltaTecArgs.builder()
        builder.setTutorial(tutorial)
        builder.setCallingContext(args.callingContext)
        builder.setSessionType(SessionType.DEMO)
        builder.setUuid(tutorial.uuid)
        builder.setDifficulty(difficulty)
        val launchArgs: CaltaTecArgs = builder.build()
        handler.startCaltaTecCommand.accept(launchArgs)
    }
}
