/*
 * Logs any given throwable at error level through Timber with a fixed lesson-download message.
 */
package com.cydelix.mobile.android.core.presentation.contentselection.viewmodels

import timber.log.Timber

internal object LessonErrorLogger {
  fun logError(error: Throwable) {
    Timber.e(error, "Failed to download lesson")
  }
}
