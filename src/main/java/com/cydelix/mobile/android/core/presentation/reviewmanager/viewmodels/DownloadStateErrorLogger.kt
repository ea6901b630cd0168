package com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels

import io.reactivex.functions.Consumer

/**
 * Rx error consumer that logs download state observation failures through Timber at error level.
 */
internal object DownloadStateErrorLogger : Consumer<Throwable> {

    override fun accept(t: Throwable?) {

        timber.log.Timber.e(t, "observing download state failed")
    }
}
