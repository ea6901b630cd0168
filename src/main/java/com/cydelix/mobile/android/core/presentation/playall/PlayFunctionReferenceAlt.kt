/*
 * Works like PlayFunctionReference: each invocation forwards the given item to the wrapped
 * AudioPlayer's playItem.
 */
package com.cydelix.mobile.android.core.presentation.playall

import app.learning.platform.AudioPlayer
import com.cydelix.mobile.android.core.data.entities.ApiLearnedItem

internal class PlayFunctionReferenceAlt(private val player: AudioPlayer) : (ApiLearnedItem) -> Unit {

    override fun invoke(item: ApiLearnedItem) {
        delegatePlayAlt(item)
    }

    private fun delegatePlayAlt(item: ApiLearnedItem) {
        player.playItem(item)
    }
}
