/*
 * Logs failures of the background push-provider user login through Timber at error level.
 */
package com.cydelix.mobile.android.core.presentation.login

import timber.log.Timber
import io.reactivex.functions.Consumer

internal object EmarsysLoginErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "Failed to login user to emarsys")
    }
}
