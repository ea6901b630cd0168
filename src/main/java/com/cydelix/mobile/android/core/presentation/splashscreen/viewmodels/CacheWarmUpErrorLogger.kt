/*
 * Shared stateless handler that logs a cache warm-up failure at error level, together with its
 * throwable.
 */
package com.cydelix.mobile.android.core.presentation.splashscreen.viewmodels

import timber.log.Timber

internal object CacheWarmUpErrorLogger : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        Timber.e(throwable, "Failed to warm up cache")
    }
}
