/*
 * Logs a failed logout through Timber at error level with the throwable attached.
 */
package com.cydelix.mobile.android.core.presentation.login

import timber.log.Timber
import io.reactivex.functions.Consumer

internal object LogoutErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(
            error,
            "Failed to logout properly"
        )
    }
}
