/*
 * Keeps the play-all items in a list with a cursor index; the mutating methods and withCurrent are
 * synchronized on the instance. The cursor runs from 0 to size, where size means finished, so
 * withCurrent does nothing at the end.
 */
package com.cydelix.mobile.android.core.presentation.playall

import com.cydelix.mobile.android.core.data.entities.ApiLearnedItem

class PlayQueueImpl : PlayQueue {

    private val items = mutableListOf<ApiLearnedItem>()
    /**
     * Range 0..items.size, so an empty queue counts as finished at once because 0 equals size 0.
     */
    private var currentIndex = 0

    override fun isEmpty() = items.isEmpty()

    override fun isFinished(): Boolean = currentIndex == items.size

    @Synchronized override fun clear() {
        items.clear()
        currentIndex = 0
    }

    @Synchronized override fun next() {
        if (items.isEmpty()) return

        // The cursor stops at size, so calling next past the end leaves the queue finished.
        if (currentIndex < items.size) {
            currentIndex++
        }
    }

    @Synchronized override fun previous() {
        if (currentIndex == 0) return

        currentIndex--
    }

    @Synchronized override fun reset() { currentIndex = 0 }

    @Synchronized override fun seekTo(id: String) {
        // Returns early when the cursor is already on that id; the size check keeps the lookup
        // from reading past the end.
        if (currentIndex != items.size && items[currentIndex].id == id) {
            return
        }

        val index = items.indexOfFirst { it.id == id }

        if (index == -1) {
            throw IllegalArgumentException("Cannot find item $id")
        }

        currentIndex = index
    }

    @Synchronized override fun setItems(trainerItems: List<ApiLearnedItem>) {
        // Example: with items a,b,c and the cursor on b, a new list c,b moves the cursor to 1; a
        // list c,d sets it to 0. A cursor at the end skips the seek and keeps its number.
        val itemBeforeChangeIndex = if (currentIndex < this.items.size) currentIndex else null
        val itemId = itemBeforeChangeIndex?.run {
            this@PlayQueueImpl.items[this].id
        }
        this.items.clear()
        this.items.addAll(trainerItems)

        /**
         * Keep playing after changing items set only if the item playing
         * is in the items set
         */
        itemId?.let {
            try {
                seekTo(it)
            } catch (e: IllegalArgumentException) {
                currentIndex = 0
            }
        }
    }

    @Synchronized override fun withCurrent(block: (ApiLearnedItem) -> Unit) {
        if (currentIndex < items.size) {
            block(items[currentIndex])
        }
    }
}
