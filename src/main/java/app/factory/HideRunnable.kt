/*
 * Rx Action that moves the given trainer on to its next item.
 */
package app.factory

import io.reactivex.functions.Action

internal class HideRunnable(private val trainer: TrainerPresenter) : Action {
    override fun run() = trainer.advanceItem()
}
