package app.factory

import d.a.c.a_2

/**
 * Adapts the listener's onAction to a runnable; it holds the listener for as long as it lives.
 */
class ActionRunnable(private val listener: CubeTrainerListener) : a_2 {
    override fun run() {
        this.listener.onAction()
    }
}
