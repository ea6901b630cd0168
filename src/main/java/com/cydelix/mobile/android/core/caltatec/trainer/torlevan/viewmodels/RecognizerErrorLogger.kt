package com.cydelix.mobile.android.core.caltatec.trainer.torlevan.viewmodels

import io.reactivex.functions.Consumer
import logging.log.Logger

internal object RecognizerErrorLogger : Consumer<Throwable> {
  /**
   * Only logs the failure; the trainer step is left as it was.
   */
  override fun accept(error: Throwable) {
    Logger.error(error, "failed to initialize speech recognition")
  }
}
