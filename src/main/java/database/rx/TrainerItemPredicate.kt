/*
 * Adapts ContentPolicy.ItemFilter to an RxJava Predicate by delegating to accepts.
 */
package database.rx

import io.reactivex.functions.Predicate

internal class TrainerItemPredicate<T>(private val filter: ContentPolicy.ItemFilter) :  Predicate<ContentPolicy> {

    override fun test(it: ContentPolicy) = filter.accepts(it)
}
