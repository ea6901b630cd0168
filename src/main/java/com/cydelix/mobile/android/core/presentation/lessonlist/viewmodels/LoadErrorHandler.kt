/*
 * Error callback that tells the view model that loading failed; the throwable is neither passed on
 * nor logged.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

private class LoadErrorHandler(private val viewModel: LessonListViewModelImpl) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        onLoadError(t)
    }

    fun onLoadError(error: Throwable) {
        viewModel.onLoadFailed()
    }
}
