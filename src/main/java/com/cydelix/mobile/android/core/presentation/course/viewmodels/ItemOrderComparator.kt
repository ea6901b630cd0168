package com.cydelix.mobile.android.core.presentation.course.viewmodels

import kotlin.collections.IndexedValue as Q

/**
 * Compares two [Q]s based on their [Q.c] values.
 */
class ItemOrderComparator<T> : Comparator<Q<T>> {
    override fun compare(first: Q<T>, second: Q<T>): Int {
        // Ordering follows compareValues on the results of c().
        return compareValues(first.index, second.index)
    }
}
