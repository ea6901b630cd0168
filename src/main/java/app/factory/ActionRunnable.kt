package app.factory

import io.reactivex.functions.Action

/**
 * Adapts the view's clearTint to a runnable; it holds the view for as long as it lives.
 */
class ActionRunnable(private val listener: TrainerCardView) : Action {
    override fun run() {
        this.listener.clearTint()
    }
}
