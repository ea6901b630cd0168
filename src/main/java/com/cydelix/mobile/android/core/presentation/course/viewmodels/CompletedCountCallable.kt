/*
 * Counts completed lessons across all content items: items with two and one completed lessons give
 * 3, and no items give 0.
 */
package com.cydelix.mobile.android.core.presentation.course.viewmodels

import java.util.concurrent.Callable

/**
 * Returns the number of completed lessons.
 */
internal class CompletedCountCallable(private val viewModel: CourseListViewModelImpl) : Callable<Int?> {

    override fun call(): Int = viewModel.contentItems.sumBy { it.lessons.filter { it.isCompleted }.size }
}
