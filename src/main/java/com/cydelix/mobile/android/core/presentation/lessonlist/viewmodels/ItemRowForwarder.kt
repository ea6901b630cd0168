/*
 * Listener that passes changed lesson item rows to the view model; header and null rows are
 * ignored.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import ui.observable.ItemChangeListener

internal class ItemRowForwarder(private val viewModel: LessonListViewModelImpl) : ItemChangeListener<LessonListRowViewModel> {
    override fun onItemChanged(item: LessonListRowViewModel?, position: Int) {
        if (item is LessonListItemViewModel) {
            // The position moves down by one, so adapter position 3 arrives as 2, the reverse of
            // DownloadEventMapper's +1.
            viewModel.onItemChanged(item, position - 1)
        }
    }
}
