/*
 * Runs whenever learning-sound progress ticking stops, for any reason: it resets progress to 0
 * and, on API 23 and above, flips the slowdown flag.
 */
package com.cydelix.mobile.android.core.caltatec.trainer.torlevan.viewmodels

import android.os.Build
import io.reactivex.functions.Action

internal class LearningSoundCompletionAction(private val parent: LearningSoundPreparedListener) : Action {
  override fun run() {
    parent.viewModel.learningItemSoundCurrentPosition.set(0)

    // Toggle slowdown for the next sound play on API 23 and above
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      val isCurrentlySlowed = parent.viewModel.slowdownLearningSound.get()
      // A null flag counts as not slowed, so it becomes true.
      parent.viewModel.slowdownLearningSound.set(isCurrentlySlowed != true)
    }

  }
}
