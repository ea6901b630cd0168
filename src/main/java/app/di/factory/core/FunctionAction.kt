/*
 * Adapts a Kotlin lambda to an RxJava Action so it can serve as a completion callback.
 */
package app.di.factory.core

import io.reactivex.functions.Action

internal class FunctionAction(private val function: () -> Unit) : Action {
    override fun run() = function()
}
