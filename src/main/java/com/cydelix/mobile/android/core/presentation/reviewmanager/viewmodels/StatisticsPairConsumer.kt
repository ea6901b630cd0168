/*
 * Applies a statistics result and the local availability flag to the view model's observable
 * state. The statistics go to updateStatistics first, and hasReviewItems is derived from both
 * values. The consumer then rewrites the overview state and sets the download button label and
 * status. It marks the session download pending when nothing is stored locally, and finally clears
 * the screen loading flag.
 */
package com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels

import com.cydelix.mobile.android.core.data.entities.ApiStatistics
import com.cydelix.mobile.android.core.presentation.state.ReviewSessionDownloadState
import com.cydelix.mobile.android.core.presentation.state.DownloadState as ReviewSessionDownloadStatus
import com.cydelix.mobile.android.it.R
import app.di.factory.reminder.AccountStore.DownloadState
import io.reactivex.functions.Consumer

internal class StatisticsPairConsumer(private val viewModel: ReviewManagerViewModelImpl) : Consumer<Pair<ApiStatistics, Boolean>> {

    override fun accept(statisticsAndLocallyAvailable: Pair<ApiStatistics, Boolean>) {

        val isLocallyAvailable = statisticsAndLocallyAvailable.second
        val apiStatistics = statisticsAndLocallyAvailable.first
        viewModel.updateStatistics(apiStatistics)
        // Review items exist when any vocabulary is due or a session is stored locally; e.g. 0 due
        // but stored gives true.
        val hasReviewItems = apiStatistics.dueVocabularyCount != 0 || isLocallyAvailable
        // ApiStatistics.EMPTY, compared by identity, keeps the previous count and error instead of
        // overwriting them.
        viewModel.statisticsState.get()?.let { reviewManagerState ->
            viewModel.statisticsState.set(
                    reviewManagerState.copy(
                            isLoadingStatistics = false,
                            numberOfReviewItems = if (apiStatistics !== ApiStatistics.EMPTY) apiStatistics.dueVocabularyCount else reviewManagerState.numberOfReviewItems,
                            hasReviewItems = hasReviewItems,
                            isReviewButtonEnabled = hasReviewItems,
                            error = if (apiStatistics !== ApiStatistics.EMPTY) null else reviewManagerState.error
                    )
            )
        }
        // Status rule: a stored session gives DOWNLOADED, otherwise review items give
        // READY_TO_DOWNLOAD, otherwise DISABLED; skipped while the field holds null.
        viewModel.downloadButtonState.get()?.let {
            viewModel.downloadButtonState.set(
                    ReviewSessionDownloadState(if (isLocallyAvailable) R.string.review_session_downloaded
                    else R.string.make_review_available_offline,
                            if (isLocallyAvailable) ReviewSessionDownloadStatus.DOWNLOADED
                            else if (hasReviewItems) ReviewSessionDownloadStatus.READY_TO_DOWNLOAD
                            else ReviewSessionDownloadStatus.DISABLED))
        }
        // Only the not-stored case touches sessionDownloadState; a stored session leaves it as it
        // is.
        if (!isLocallyAvailable) {
            viewModel.sessionDownloadState.set(DownloadState.PENDING)
        }
        viewModel.loading.set(false)
    }
}
