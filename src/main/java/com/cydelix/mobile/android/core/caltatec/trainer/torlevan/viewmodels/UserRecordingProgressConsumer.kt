/*
 * Publishes the shared counter as user-recording progress and then increments it, so the first
 * tick shows 0.
 */
package com.cydelix.mobile.android.core.caltatec.trainer.torlevan.viewmodels

import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

internal class UserRecordingProgressConsumer(private val parent: UserRecordingPreparedListener, private val position: Ref.IntRef) : Consumer<Long> {
  override fun accept(it: Long) {
    parent.viewModel.userRecordingSoundCurrentPosition.set(position.element++)
  }
}
