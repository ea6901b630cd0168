/*
 * Logs speech recognizer setup failures that reach it as stream errors, through Timber.
 */
package com.cydelix.mobile.android.core.caltatec.trainer.torlevan.viewmodels

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object RecognizerErrorLogger : Consumer<Throwable> {
  override fun accept(error: Throwable) {
    Timber.e(error, "failed to initialize speech recognition")
  }
}
