/*
 * Adapts a plain Kotlin lambda to an RxJava Action and runs it on each call.
 */
package app.di.factory.core

import io.reactivex.functions.Action

internal class CompleteCallback(private val action: () -> Unit) : Action {
    override fun run() {
        action()
    }
}
