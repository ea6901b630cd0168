/*
 * Builds the feedback layout for one answered interaction, passing the pair's first and second
 * language codes in that order, then after a delay of 50 advances the trainer through
 * DelayedHideRunnable.
 */
package app.factory

import com.cydelix.mobile.android.core.data.entities.caltatec.Interaction
import com.cydelix.mobile.android.core.data.entities.caltatec.TranslationVisibility
import io.reactivex.functions.Consumer

internal class ShowFeedbackConsumer(
    internal val trainer: TrainerPresenter,
    private val lessonItem: Interaction,
    private val exercise: TranslationVisibility,
    private val isCorrect: Boolean
) : Consumer<Pair<String, String>> {

    override fun accept(languages: Pair<String, String>) {
        trainer.view?.buildLayout(
            lessonItem, exercise, isCorrect,
            languages.first, languages.second
        )
        // This is scheduled even when no view exists, so the trainer still advances.
        trainer.delay(DelayedHideRunnable(this), 50)
    }
}
