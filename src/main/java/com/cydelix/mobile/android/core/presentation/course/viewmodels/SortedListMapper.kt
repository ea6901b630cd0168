/*
 * Sorts indexed values by ascending index into a new list, so indexes 2, 0 and 1 come out as 0, 1
 * and 2.
 */
package com.cydelix.mobile.android.core.presentation.course.viewmodels

import app.di.factory.core.DownloadEventType as t
import io.reactivex.functions.Function
import kotlin.collections.IndexedValue as Q

internal object SortedListMapper :
        Function<List<Q<t>>, List<Q<t>>> {
    override fun apply(downloadEvents: List<Q<t>>): List<Q<t>> =
            downloadEvents.sortedWith(ItemOrderComparator())
}
