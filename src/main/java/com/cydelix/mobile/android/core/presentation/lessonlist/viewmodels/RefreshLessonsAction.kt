/*
 * No-argument callback that asks the view model to refresh its lessons.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

internal class RefreshLessonsAction(private val viewModel: LessonListViewModelImpl) : () -> Unit {
    override fun invoke() {
        viewModel.refreshLessons()
    }
}
