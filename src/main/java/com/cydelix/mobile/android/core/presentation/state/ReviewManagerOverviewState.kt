/*
 * Immutable snapshot of the review overview screen: statistics loading, two review item counts,
 * button enablement and an optional error.
 */
package com.cydelix.mobile.android.core.presentation.state

import com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorMapper

/**
 * Defaults describe an idle, empty overview with no error and a disabled review button.
 */
data class ReviewManagerOverviewState(
        val isLoadingStatistics: Boolean = false,
        val numberOfReviewItems: Int = 0,
        val totalNumberOfReviewItems: Int = 0,
        val hasReviewItems: Boolean = false,
        val isReviewButtonEnabled: Boolean = false,
        val error: ErrorMapper? = null
)
