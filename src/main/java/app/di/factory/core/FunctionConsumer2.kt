/*
 * Adapts a Kotlin lambda that takes Any to an RxJava Consumer.
 */
package app.di.factory.core

import io.reactivex.functions.Consumer

internal class FunctionConsumer2(private val function: (Any) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) = function(t)
}
