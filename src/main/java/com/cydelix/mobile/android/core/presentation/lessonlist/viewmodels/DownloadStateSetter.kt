/*
 * Callback that writes each DownloadState it receives into the view model's observable download
 * state, replacing the previous value.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

internal class DownloadStateSetter(private val viewModel: LessonListViewModelImpl) : (DownloadState) -> Unit {
    override fun invoke( state: DownloadState) {
        applyDownloadState(state)
    }

    fun applyDownloadState(it: DownloadState) {
        viewModel.getDownloadState().set(it)
    }
}
