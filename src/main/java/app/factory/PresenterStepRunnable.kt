/*
 * An Action that, when run, moves the presenter on by calling advanceItem().
 */
package app.factory

import io.reactivex.functions.Action

internal class PresenterStepRunnable internal constructor(private val presenter: MemoryTrainerPresenter) : Action {

    override fun run() {
        presenter.advanceItem()
    }

}
