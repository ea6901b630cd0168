/*
 * Runs when an item starts playing. It emits a PLAYING event for the item, records it as the
 * service's current item, refreshes the notification and tracks the sound URL.
 */
package com.cydelix.mobile.android.core.presentation.playall

import com.cydelix.mobile.android.core.data.entities.ApiLearnedItem

internal class PlayItemLambda(private val service: ReviewItemPlayAllService) : (ApiLearnedItem) -> Unit {

    override fun invoke(trainerItem: ApiLearnedItem) {
        startPlaying(trainerItem)
    }

    private fun startPlaying(trainerItem: ApiLearnedItem) {
        service.events.onNext(ReviewPlayEvent(ReviewPlayEventType.PLAYING, trainerItem))
        service.currentPlayingItem = trainerItem
        service.updateNotificationForCurrentItem()
        // Tracking is skipped when the item has no sound or its sound has no URL.
        trainerItem.sound?.url?.let { service.vocabularyListTrackingEvents.trackSoundPlayed(it) }
    }
}
