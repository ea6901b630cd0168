/*
 * Runs after an item has played. It advances the service's buffer, then either schedules the next
 * playback tick after a pause or stops the service once the buffer reports it is finished.
 */
package com.cydelix.mobile.android.core.presentation.playall

import com.cydelix.mobile.android.core.data.entities.ApiLearnedItem
import java.util.concurrent.TimeUnit

internal class NextItemScheduler(val service: ReviewItemPlayAllService) : (ApiLearnedItem) -> Unit {

    override fun invoke(item: ApiLearnedItem) {
        playNext(item)
    }

    private fun playNext(item: ApiLearnedItem) {
        // The buffer is advanced before the check, so the finished test applies to the position
        // after this item.
        service.buffer.next()
        if (!service.buffer.isFinished()) {
            // While items remain, this waits PLAY_ALL_PAUSE_TIME_MILLIS on a new thread, then
            // hands this scheduler to a PlaybackTickConsumer.
            io.reactivex.Single.timer(
                service.PLAY_ALL_PAUSE_TIME_MILLIS,
                TimeUnit.MILLISECONDS,
                io.reactivex.schedulers.Schedulers.newThread()
            )
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .subscribe(PlaybackTickConsumer(this))
        } else {
            // The buffer ran out after advancing, so the whole play-all session stops.
            service.stop()
        }
    }
}
