package com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels

import io.reactivex.functions.Consumer

/**
 * Rx error consumer that logs failed review session deletion through Timber at error level.
 */
internal object DeleteSessionsErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable?) {

        timber.log.Timber.e(t, "Failed to delete review sessions")
    }
}
