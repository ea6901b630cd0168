/*
 * Resets user-recording progress to 0 once its ticker stops, for any reason.
 */
package com.cydelix.mobile.android.core.caltatec.trainer.torlevan.viewmodels

import io.reactivex.functions.Action

internal class UserRecordingCompletionAction(private val parent: UserRecordingPreparedListener) : Action {
  override fun run() {
    parent.viewModel.userRecordingSoundCurrentPosition.set(0)
  }
}
