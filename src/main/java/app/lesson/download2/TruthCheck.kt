/*
 * Identity predicate that passes only true values, used to filter Booleans.
 */
package app.lesson.download2

import io.reactivex.functions.Predicate

internal object TruthCheck : Predicate<Boolean> {
    override fun test(it: Boolean): Boolean {
        return it
    }
}
