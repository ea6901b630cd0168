/*
 * Filter predicate that passes a Boolean stream's true values and drops false ones.
 */
package app.lesson.download2

import io.reactivex.functions.Predicate

object BooleanPassThroughPredicate : Predicate<Boolean> {
    override fun test(t: Boolean) = t

}
