package app.factory

import io.reactivex.functions.Action

/**
 * Adapts the listener's onAction to a runnable; it holds the listener for as long as it lives.
 */
class ActionRunnable(private val listener: CubeTrainerListener) : Action {
    override fun run() {
        this.listener.onAction()
    }
}
