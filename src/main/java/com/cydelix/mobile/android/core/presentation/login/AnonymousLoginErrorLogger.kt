/*
 * Logs a failed anonymous push-provider login through Timber at error level, keeping the throwable
 * attached.
 */
package com.cydelix.mobile.android.core.presentation.login

import timber.log.Timber
import io.reactivex.functions.Consumer

internal object AnonymousLoginErrorLogger : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Timber.e(
            error,
            "Failed to login user anonymously in our push provider"
        )
    }
}
