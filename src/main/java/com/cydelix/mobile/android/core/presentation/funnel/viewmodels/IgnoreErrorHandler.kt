/*
 * Error callback that discards the throwable, with no logging.
 */
package com.cydelix.mobile.android.core.presentation.funnel.viewmodels

object IgnoreErrorHandler {
    fun ignoreError(throwable: Throwable) {
        // Errors are ignored
    }
}
