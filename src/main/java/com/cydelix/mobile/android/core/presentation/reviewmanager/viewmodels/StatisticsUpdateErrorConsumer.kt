/*
 * Handles a failed statistics update by ending both loading flags, reporting no review items and
 * storing a mapped error whose retry reruns loadStatistics. Nothing is logged here.
 */
package com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels

import com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorMapper
import io.reactivex.functions.Consumer

internal class StatisticsUpdateErrorConsumer(private val viewModel: ReviewManagerViewModelImpl) : Consumer<Throwable> {

    override fun accept(t: Throwable) {

        viewModel.statisticsState.get()?.let {
            viewModel.statisticsState.set(
                it.copy(
                    isLoadingStatistics = false,
                    hasReviewItems = false,
                    error = ErrorMapper.fromThrowable(t) { viewModel.loadStatistics() }
                )
            )
        }
        viewModel.loading.set(false)
    }
}
