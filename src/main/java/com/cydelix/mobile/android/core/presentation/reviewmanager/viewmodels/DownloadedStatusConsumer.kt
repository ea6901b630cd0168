/*
 * Records DOWNLOADED on the view model's account store for every value it receives, without
 * reading the alreadyDownloaded flag, whether it is true, false or null.
 */
package com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels

import app.di.factory.reminder.AccountStore
import app.core.functional.Consumer

internal class DownloadedStatusConsumer(private val viewModel: ReviewManagerViewModelImpl) : Consumer<Boolean> {
    override fun accept(alreadyDownloaded: Boolean?) {
        viewModel.accountStore.trackDownloadNextShown(AccountStore.DownloadState.DOWNLOADED)
    }
}
