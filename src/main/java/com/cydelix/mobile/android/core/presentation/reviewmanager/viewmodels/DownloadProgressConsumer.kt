/*
 * Records a DOWNLOADING state on the view model's account store for each progress update that has
 * not yet reached its max.
 */
package com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels

import app.di.factory.core.DownloadProgress
import app.di.factory.reminder.AccountStore
import app.core.functional.Consumer

internal class DownloadProgressConsumer(private val viewModel: ReviewManagerViewModelImpl) : Consumer<DownloadProgress> {
    override fun accept(downloadProgress: DownloadProgress) {
        // For example, 40 of 100 is tracked, but 100 of 100 is skipped.
        if (downloadProgress.max != downloadProgress.progress) {
            viewModel.accountStore.trackDownloadNextShown(AccountStore.DownloadState.DOWNLOADING)
        }
    }
}
