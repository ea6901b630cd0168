/*
 * Declares a player contract for learned items: playback control, busy, playing and ready queries,
 * per-item start and completion listeners, and play variants that take an error handler or a
 * callback.
 */
package app.learning.platform

import com.cydelix.mobile.android.core.data.entities.ApiLearnedItem

interface AudioPlayer {
    fun play()
    fun pause()
    fun stop()
    fun isBusy(): Boolean
    fun isPlaying(): Boolean
    fun flush()
    fun getPosition() : Int
    fun playThen(onAfterPlaybackStarted: (() -> Unit)?)
    fun playOrFail(onError: ((Throwable) -> Unit)?)
    fun setOnStart(listener: ((ApiLearnedItem) -> Unit)?)
    fun setOnComplete(listener: ((ApiLearnedItem) -> Unit)?)
    fun isReady(): Boolean
    fun playItem(item: ApiLearnedItem)
}
