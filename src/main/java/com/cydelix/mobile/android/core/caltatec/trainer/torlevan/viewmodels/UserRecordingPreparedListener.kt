/*
 * Once the shared audio player has prepared the user's recording, ticks progress up to 99 at one
 * hundredth of its duration per step. No slowdown applies here.
 */
package com.cydelix.mobile.android.core.caltatec.trainer.torlevan.viewmodels

import android.media.MediaPlayer
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

internal class UserRecordingPreparedListener(val viewModel: TorleVanViewModelImpl) : MediaPlayer.OnPreparedListener {
  override fun onPrepared(mp: MediaPlayer?) {
    // Integer division: a 2550 ms recording gives 25 ms per tick.
    val timeCursorSpeed = (viewModel.audioPlayer.duration / 100).toLong()
    // Progress counter shared by the predicate and the consumer
    val position = Ref.IntRef()

    Observable.interval(timeCursorSpeed, TimeUnit.MILLISECONDS)
          .takeWhile(UserRecordingPlaybackPredicate(this, position))
          .doFinally(UserRecordingCompletionAction(this))
          .subscribe(UserRecordingProgressConsumer(this, position))
  }
}
