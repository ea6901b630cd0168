/*
 * Wraps a Kotlin function as an RxJava Consumer and passes each accepted value straight to it.
 */
package app.di.factory.core

import io.reactivex.functions.Consumer

internal class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}
