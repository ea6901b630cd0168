package com.cydelix.mobile.android.core.presentation.course.viewmodels

/**
 * Logs a failure to get the language combination for the subscription banner.
 */
internal object SubscriptionBannerErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Only logs; the banner subtitle keeps whatever value it already had.
        timber.log.Timber.e(throwable, "Failed to get language combination to interpolate subscription banner text")
    }
}
