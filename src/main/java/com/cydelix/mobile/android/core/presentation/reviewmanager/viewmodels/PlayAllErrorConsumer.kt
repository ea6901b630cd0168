/*
 * Error path of the play-all event stream. It logs the failure and returns item clicks to
 * single-item playback, since an Rx stream ends after an error.
 */
package com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels

import io.reactivex.functions.Consumer

internal class PlayAllErrorConsumer(private val serviceConnection: PlayAllServiceConnection) : Consumer<Throwable> {

    override fun accept(t: Throwable) {

        serviceConnection.viewModel.player.onItemClickedListener = serviceConnection.viewModel.singleItemClickListener
        timber.log.Timber.e(t, "Error while observing play all service")
    }
}
