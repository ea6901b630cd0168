package com.cydelix.mobile.android.core.presentation.course.viewmodels

/**
 * Logs a failure to show the percentage indication.
 */
internal object PercentageErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Only logs; the progress indicator keeps its previous state.
        timber.log.Timber.e(throwable, "failed to show the percentage indication")
    }
}
