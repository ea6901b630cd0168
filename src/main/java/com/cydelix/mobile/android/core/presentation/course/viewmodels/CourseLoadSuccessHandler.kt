/*
 * Applies a loaded course list: it shows only the list view, sets the title, replaces the items
 * and then notifies the view model.
 */
package com.cydelix.mobile.android.core.presentation.course.viewmodels

import android.view.View
import com.cydelix.mobile.android.core.presentation.base.contentlist.ContentListItemModel

/**
 * Handles a successful course overview API call.
 */
internal class CourseLoadSuccessHandler(private val viewModel: CourseListViewModelImpl) : (Pair<List<ContentListItemModel>, String>) -> Unit {
    override fun invoke(result: Pair<List<ContentListItemModel>, String>) {
        val items = result.first
        val title = result.second

        viewModel.loadingVisibility.set(View.GONE)
        viewModel.listVisibility.set(View.VISIBLE)
        viewModel.errorVisibility.set(View.GONE)

        viewModel.courseTitle.set(title)

        // Clearing before adding replaces the old items instead of appending to them.
        viewModel.contentItems.clear()
        viewModel.contentItems.addAll(items)

        viewModel.trackEvent("call_succeeded")

        // This is called last, so the new title and items are already in place when it runs.
        viewModel.onCourseListUpdated()
    }
}
