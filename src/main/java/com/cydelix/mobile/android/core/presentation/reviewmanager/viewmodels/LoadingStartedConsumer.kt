/*
 * Runs when the statistics load is subscribed. The disposable is handed to the view model's
 * disposables, and isLoadingStatistics is set unless statisticsState holds null.
 */
package com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class LoadingStartedConsumer(private val viewModel: ReviewManagerViewModelImpl) : Consumer<Disposable> {

    override fun accept(disposable: Disposable) {

        viewModel.disposables.accept(disposable)
        viewModel.statisticsState.get()?.let { viewModel.statisticsState.set(it.copy(isLoadingStatistics = true)) }
    }
}
