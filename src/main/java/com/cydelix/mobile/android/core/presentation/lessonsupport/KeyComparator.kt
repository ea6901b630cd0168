/*
 * Orders items by a selected key, and compareValues puts null keys before all others.
 */
package com.cydelix.mobile.android.core.presentation.lessonsupport

internal class KeyComparator<T>(private val keySelector: (T) -> Comparable<*>?) :
    Comparator<T> {
    override fun compare(o1: T, o2: T): Int =
        compareValues(keySelector(o1), keySelector(o2))
}
