/*
 * Success callback for the lesson-completion chain that deliberately does nothing.
 */
package app.di.factory.reminder

import io.reactivex.functions.Action

internal object NoOpAction : Action {

    override fun run() { }
}
