/*
 * Wraps an AudioPlayer as a function that plays whatever item it is given; PlaybackTickConsumer
 * hands one to withCurrent.
 */
package com.cydelix.mobile.android.core.presentation.playall

import app.learning.platform.AudioPlayer

import com.cydelix.mobile.android.core.data.entities.ApiLearnedItem

internal class PlayItemCallback(
    private val receiver: AudioPlayer
) : (ApiLearnedItem) -> Unit {

    override fun invoke(item: ApiLearnedItem) = receiver.playItem(item)
}
