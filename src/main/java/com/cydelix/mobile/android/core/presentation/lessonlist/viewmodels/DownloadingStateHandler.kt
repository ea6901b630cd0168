/*
 * If the course is already downloading, subscribes to the stop stream and resets the state when it
 * completes. Otherwise it starts the download.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

internal class DownloadingStateHandler(val owner: PremiumCheckHandler) :
    (Boolean) -> Unit {
    override fun invoke(isDownloading: Boolean) {
        if (isDownloading) {
            owner.viewModel.downloadCourseStop.subscribe(ResetDownloadStateAction(this))
        } else {
            owner.viewModel.startCourseDownload()
        }
    }
}
