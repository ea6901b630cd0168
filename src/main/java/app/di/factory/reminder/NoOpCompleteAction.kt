/*
 * Success callback for a finished review's vocabulary update that does nothing.
 */
package app.di.factory.reminder

import io.reactivex.functions.Action

internal object NoOpCompleteAction : Action {
    override fun run() {
    }
}
