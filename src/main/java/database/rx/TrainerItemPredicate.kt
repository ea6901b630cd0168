package database.rx

import d.a.c.q

internal class TrainerItemPredicate<T>(private val filter: ContentPolicy.ItemFilter) :  q<ContentPolicy> {

    /**
     * A policy passes exactly when filter.accepts returns true for it.
     */
    override fun test(it: ContentPolicy) = filter.accepts(it)
}
