/*
 * Logs a failure to observe lesson download state at debug level through Timber.
 */
package com.cydelix.mobile.android.core.presentation.course.viewmodels

import timber.log.Timber

internal object LessonDownloadErrorLogger {
    internal fun logDownloadError(it: Throwable) {
        Timber.d(it, "Failed to observe lesson download state")
    }
}
