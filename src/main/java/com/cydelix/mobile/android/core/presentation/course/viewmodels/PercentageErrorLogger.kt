package com.cydelix.mobile.android.core.presentation.course.viewmodels

/**
 * Logs a failure to show the percentage indication.
 */
internal object PercentageErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Only logs; the progress indicator keeps its previous state.
        i.a.b_2.b(throwable, "failed to show the percentage indication")
    }
}
