/*
 * Sets the received string as the stored item's phrase, then schedules ShowViewRunnable after a
 * delay of 500, which reaches the trainer through this object.
 */
package app.factory

import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem
import io.reactivex.functions.Consumer

internal class OnPhraseSetConsumer(
    internal val trainer: TrainerPresenter,
    private val lessonPhrase: TrainerItem
) : Consumer<String> {

    override fun accept(t: String) {
        trainer.setPhrase(lessonPhrase, t)
        trainer.delay(ShowViewRunnable(this), 500)
    }
}
