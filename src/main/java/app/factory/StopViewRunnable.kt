package app.factory

import io.reactivex.functions.Action

/**
 * Ends the feedback for a wrong answer: the frame loses its colour and the same item stays.
 */
internal class StopViewRunnable(private val presenter: CubeTrainerPresenter) : Action {
    override fun run() {
        presenter.listener?.clearFrameColor()
    }
}
