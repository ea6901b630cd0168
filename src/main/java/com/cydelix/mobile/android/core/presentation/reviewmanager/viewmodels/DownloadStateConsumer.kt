/*
 * Maps each download event onto the review manager view model. It refreshes the session, starts or
 * stops progress tracking, and sets the download state that is shown. Started and finished each
 * set a fixed string and state with 0 and Int.MAX_VALUE. Error and cancel fall back to the view
 * model's pending state and record PENDING on the account store. Any other type does nothing.
 */
package com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels

import app.di.factory.core.DownloadEventType
import app.di.factory.reminder.AccountStore
import com.cydelix.mobile.android.core.presentation.state.DownloadState
import com.cydelix.mobile.android.core.presentation.state.ReviewSessionDownloadState
import com.cydelix.mobile.android.it.R
import app.core.functional.Consumer

internal class DownloadStateConsumer(private val viewModel: ReviewManagerViewModelImpl) : Consumer<DownloadEventType?> {
    override fun accept(downloadEventType: DownloadEventType?) {
        // A null event is ignored.
        downloadEventType?.let { downEvt ->
            when (downEvt) {
                DownloadEventType.DOWNLOAD_STARTED -> {
                    viewModel.updateReviewSession(autoUpdateSession = true, hideProgress = false)
                    // Within this consumer, progress tracking starts on DOWNLOAD_STARTED and stops
                    // on error or cancel; a finished download does not stop it.
                    viewModel.trackDownloadProgress()
                    viewModel.reviewSessionDownloadState.set(
                        ReviewSessionDownloadState(R.string.review_sessions_downloading, DownloadState.DOWNLOADING, 0, Int.MAX_VALUE)
                    )
                }

                DownloadEventType.DOWNLOAD_FINISHED -> {
                    // hideProgress is true only for a finished download.
                    viewModel.updateReviewSession(autoUpdateSession = true, hideProgress = true)
                    viewModel.reviewSessionDownloadState.set(
                        ReviewSessionDownloadState(R.string.review_session_downloaded, DownloadState.DOWNLOADED, 0, Int.MAX_VALUE)
                    )
                }

                DownloadEventType.DOWNLOAD_ERROR, DownloadEventType.DOWNLOAD_CANCELLED -> {
                    viewModel.updateReviewSession(autoUpdateSession = true, hideProgress = false)
                    viewModel.stopDownloadProgress()
                    viewModel.reviewSessionDownloadState.set(viewModel.pendingDownloadState())
                    viewModel.accountStore.trackDownloadNextShown(AccountStore.DownloadState.PENDING)
                }

                else -> Unit
            }
        }
    }
}
