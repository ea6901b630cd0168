/*
 * Wraps an AudioPlayer as a function over ApiLearnedItem, so each invocation plays the given item
 * on that player.
 */
package com.cydelix.mobile.android.core.presentation.playall

import app.learning.platform.AudioPlayer
import com.cydelix.mobile.android.core.data.entities.ApiLearnedItem

internal class PlayFunctionReference(private val player: AudioPlayer) : (ApiLearnedItem) -> Unit {

    override fun invoke(item: ApiLearnedItem) {
        delegatePlay(item)
    }

    private fun delegatePlay(item: ApiLearnedItem) {
        player.playItem(item)
    }
}
