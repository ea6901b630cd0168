/*
 * Logs a statistics load failure and stores a mapped error in statisticsState. Its retry calls
 * loadStatistics again. Unlike StatisticsUpdateErrorConsumer, it leaves the loading flags as they
 * are.
 */
package com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels

import com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorMapper
import io.reactivex.functions.Consumer

internal class StatisticsLoadErrorConsumer(private val viewModel: ReviewManagerViewModelImpl) : Consumer<Throwable> {

    override fun accept(t: Throwable) {

        timber.log.Timber.e(t, "Failed to load statistics")
        viewModel.statisticsState.get()?.let {
            viewModel.statisticsState.set(
                it.copy(
                    error = ErrorMapper.fromThrowable(t) { viewModel.loadStatistics() }
                )
            )
        }
    }
}
