/*
 * Listener that forwards each changed row to onListItemChanged as a lesson item, with its position
 * moved down by one.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import ui.observable.ItemChangeListener

internal class NullCheckedItemRowForwarder(private val viewModel: LessonListViewModelImpl) : ItemChangeListener<LessonListRowViewModel> {
    override fun onItemChanged(item: LessonListRowViewModel?, position: Int) {
        // A null or header row makes this cast throw instead of being skipped.
        viewModel.onListItemChanged(item as LessonListItemViewModel, position - 1)
    }
}
