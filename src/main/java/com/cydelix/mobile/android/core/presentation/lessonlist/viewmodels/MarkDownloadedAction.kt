/*
 * No-argument callback that sets the view model's observable download state to DOWNLOADED,
 * whatever it held before.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

internal class MarkDownloadedAction(private val viewModel: LessonListViewModelImpl) : () -> Unit {
    override fun invoke() {
        markDownloaded()
    }

    fun markDownloaded() {
        viewModel.getDownloadState().set(DownloadState.DOWNLOADED)
    }
}
