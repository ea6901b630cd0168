/*
 * A no-argument callback that runs the view model's retry download command when invoked.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

class RetryDownloadAction(
    private val viewModel: LessonListViewModelImpl
) : () -> Unit {

    override fun invoke() {
        runRetry()
    }

    private fun runRetry() {
        viewModel.retryDownloadCommand.execute()
    }
}
