/*
 * Predicate that passes a Boolean through, so filters keep only true values.
 */
package app.learning.platform

import io.reactivex.functions.Predicate

internal object TruthPredicate : Predicate<Boolean> {
  override fun test(t: Boolean): Boolean =
    t
}
