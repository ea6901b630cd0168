/*
 * When the premium check fails, shows a download error and logs the throwable. The error's retry
 * reruns onDownloadAllClicked with the same view.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import android.view.View

internal class PremiumCheckErrorHandler(
    val viewModel: LessonListViewModelImpl,
    val view: View
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.showDownloadError(RetryClickHandler(this))
        timber.log.Timber.e(throwable, "Failed to check if user is premium when downloading all lessons")
    }
}
