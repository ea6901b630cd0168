/*
 * Keeps learning-sound progress ticks going only while fewer than 100 have been published and the
 * shared audio player is still playing.
 */
package com.cydelix.mobile.android.core.caltatec.trainer.torlevan.viewmodels

import io.reactivex.functions.Predicate
import kotlin.jvm.internal.Ref

internal class LearningSoundPlaybackPredicate(private val parent: LearningSoundPreparedListener, private val position: Ref.IntRef) : Predicate<Long> {
  override fun test(it: Long): Boolean {
    return position.element < 100 && parent.viewModel.audioPlayer.isPlaying
  }
}
