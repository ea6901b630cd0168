/*
 * Stateless RxJava predicate that returns its Boolean input unchanged, so a filter with it keeps
 * only true values.
 */
package app.lesson.download2

import io.reactivex.functions.Predicate

object BooleanIdentityPredicate : Predicate<Boolean> {
    override fun test(t: Boolean) = t
}
