/*
 * Writes a lesson download failure, with its stack trace, to the Timber error log.
 */
package com.cydelix.mobile.android.core.presentation.contentselection.viewmodels

import timber.log.Timber

internal object LessonDownloadErrorLogger {
  fun logError(error: Throwable) {
    Timber.e(error, "Failed to download lesson")
  }
}
