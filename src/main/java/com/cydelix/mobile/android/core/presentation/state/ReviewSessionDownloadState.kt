package com.cydelix.mobile.android.core.presentation.state

import androidx.annotation.StringRes

import com.cydelix.mobile.android.it.R

/**
 * UI representation of the download state for review session for user interface (View).
 */
data class ReviewSessionDownloadState(
        @StringRes val downloadSessionTextResource : Int = R.string.make_review_available_offline,
                                      val downloadState: DownloadState = DownloadState.DISABLED,
                                      val alreadyDownloaded: Int = 0,
                                      val totalToDownload: Int = Int.MAX_VALUE
)
