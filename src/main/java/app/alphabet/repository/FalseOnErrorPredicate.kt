/*
 * Maps every Throwable to false, whatever its type.
 */
package app.alphabet.repository

import io.reactivex.functions.Function

internal object FalseOnErrorPredicate : Function<Throwable, Boolean> {
    override fun apply(t: Throwable): Boolean = false
}
