/*
 * Cursor-based queue for play-all: callers set the items, move the cursor and reach the current
 * item only through withCurrent.
 */
package com.cydelix.mobile.android.core.presentation.playall

import com.cydelix.mobile.android.core.data.entities.ApiLearnedItem

interface PlayQueue {
    fun seekTo(id: String)
    fun isFinished(): Boolean
    fun isEmpty(): Boolean
    fun setItems(trainerItems: List<ApiLearnedItem>)
    fun next()
    fun previous()
    fun reset()
    fun clear()
    fun withCurrent(block: (ApiLearnedItem) -> Unit)
}
