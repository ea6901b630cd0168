/*
 * Rx Action that tells the trainer's context to start its next trainer.
 */
package app.factory

import io.reactivex.functions.Action

internal class InitViewRunnable(private val trainer: TrainerPresenter) : Action {
    override fun run() = trainer.context.nextTrainer()
}
