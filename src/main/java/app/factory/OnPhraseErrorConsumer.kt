/*
 * Logs a failure to set a phrase, then advances the trainer rather than stopping.
 */
package app.factory

import timber.log.Timber
import io.reactivex.functions.Consumer

internal class OnPhraseErrorConsumer(
    private val trainer: TrainerPresenter
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.e(t, "failed to set phrase")
        trainer.advanceItem()
    }
}
