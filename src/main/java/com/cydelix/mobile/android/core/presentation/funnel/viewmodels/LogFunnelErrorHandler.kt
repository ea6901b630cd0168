/*
 * Logs a failed funnel language-combination load as a Timber error.
 */
package com.cydelix.mobile.android.core.presentation.funnel.viewmodels

import timber.log.Timber

object LogFunnelErrorHandler {
    fun logFunnelError(throwable: Throwable) {
        Timber.e(throwable, "Failed to get language combination in funnel")
    }
}
