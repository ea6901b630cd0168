package app.factory

import i.a.b_2
import io.reactivex.functions.Consumer

internal class OnPhraseErrorConsumer(
    private val trainer: TrainerPresenter
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        b_2.b(t, "failed to set phrase")
        // A phrase that fails to set is skipped, not retried.
        trainer.advanceItem()
    }
}
