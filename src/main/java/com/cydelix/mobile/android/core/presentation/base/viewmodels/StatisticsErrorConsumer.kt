/*
 * Error path of loadCurrentReviewItemsStatistics; a failed load is only logged.
 */
package com.cydelix.mobile.android.core.presentation.base.viewmodels

import timber.log.Timber

import io.reactivex.functions.Consumer

internal object StatisticsErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t, "Failed to load statistics")
    }
}
