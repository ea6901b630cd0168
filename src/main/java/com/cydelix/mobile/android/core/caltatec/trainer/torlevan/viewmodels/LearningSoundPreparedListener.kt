/*
 * Starts a progress ticker once the shared audio player has prepared the learning sound. The
 * predicate, consumer and completion action share one counter, step progress up to 99 and then
 * reset it to 0.
 */
package com.cydelix.mobile.android.core.caltatec.trainer.torlevan.viewmodels

import android.media.MediaPlayer
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

internal class LearningSoundPreparedListener(val viewModel: TorleVanViewModelImpl) : MediaPlayer.OnPreparedListener {
  override fun onPrepared(mp: MediaPlayer?) {
    val slowFactor: Float = if (viewModel.slowdownLearningSound.get() == true) 1.3f else 1f
    // For a 2000 ms sound this gives 20 ms per tick, or 26 ms when slowed, and any fraction is
    // truncated.
    val timeCursorSpeed: Long = (viewModel.audioPlayer.duration * slowFactor / 100).toLong()
    // Progress counter shared by the predicate and the consumer
    val position = Ref.IntRef()

    Observable.interval(timeCursorSpeed, TimeUnit.MILLISECONDS)
          .takeWhile(LearningSoundPlaybackPredicate(this, position))
          .doFinally(LearningSoundCompletionAction(this))
          .subscribe(LearningSoundProgressConsumer(this, position))
  }
}
