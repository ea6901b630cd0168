/*
 * Shared stateless handler that logs a failure to receive rms at error level.
 */
package com.cydelix.mobile.android.core.presentation.settings.viewmodel

import timber.log.Timber

internal object RmsErrorLogger : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        Timber.e(throwable, "failed to receive rms")
    }

}
