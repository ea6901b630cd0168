/*
 * Flips an item's expanded flag by replacing the entry at index i in lessonItems with a copy of
 * the item.
 */
package com.cydelix.mobile.android.core.presentation.course.viewmodels

import com.cydelix.mobile.android.core.presentation.base.contentlist.ContentListItemModel

internal class ItemExpandToggler(private val viewModel: CourseListViewModelImpl) {
    fun toggleLessonExpanded(i: Int, item: ContentListItemModel) {
        viewModel.lessonItems[i] = item.copy(expanded = !item.expanded)
    }
}
