/*
 * Wraps a Kotlin function as an Rx Consumer, discarding its result.
 */
package app.factory

import io.reactivex.functions.Consumer

internal class FunctionConsumer(
    private val function: (Any?) -> Any?
) : Consumer<Any?> {

    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
