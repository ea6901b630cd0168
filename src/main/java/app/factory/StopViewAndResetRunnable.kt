package app.factory

import io.reactivex.functions.Action

/**
 * Ends the feedback for a correct answer: the frame loses its colour and the next item is shown.
 */
internal class StopViewAndResetRunnable(private val presenter: CubeTrainerPresenter) : Action {
    override fun run() {
        presenter.listener?.clearFrameColor()
        presenter.nextItem()
    }
}
