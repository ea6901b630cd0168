package com.cydelix.mobile.android.core.presentation.playall

import io.reactivex.Observable

/**
 * Plays the learned items one after another in the background; bound clients steer it and follow
 * its events.
 */
interface PlayAllService {
    val events: Observable<ReviewPlayEvent>
    val isPlaying: Boolean
    val isStopped: Boolean
    val isPending: Boolean
    fun play(itemId: String?)
    fun skipTo(itemId: String)
    fun resume()
    fun pause()
    fun stop()
    fun reset()
}
