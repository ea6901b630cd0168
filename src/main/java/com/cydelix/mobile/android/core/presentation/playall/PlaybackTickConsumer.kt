/*
 * For each Long it receives, asks the service's executor to play the current queue item.
 */
package com.cydelix.mobile.android.core.presentation.playall

import io.reactivex.functions.Consumer

internal class PlaybackTickConsumer(
    private val playerOwner: NextItemScheduler
) : Consumer<Long> {

    override fun accept(l: Long) {
        // Nothing is played while isBusy() is false, and a finished queue yields no item.
        if (playerOwner.service.reviewItemSoundPlayerExecutor.isBusy()) {
            playerOwner.service
                .buffer
                .withCurrent(
                    PlayItemCallback(
                        playerOwner.service.reviewItemSoundPlayerExecutor
                    )
                )
        }
    }
}
