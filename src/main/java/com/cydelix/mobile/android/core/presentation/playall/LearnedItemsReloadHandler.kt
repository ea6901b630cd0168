/*
 * Does the same as LearnedItemsHandler for a reloaded list: the buffer's items are replaced with
 * the new list, then each item's downloadMedia result is passed to observableConsumer in order.
 */
package com.cydelix.mobile.android.core.presentation.playall

import com.cydelix.mobile.android.core.data.entities.ApiLearnedItem
import io.reactivex.functions.Consumer

internal class LearnedItemsReloadHandler(private val service: ReviewItemPlayAllService) : Consumer<List<ApiLearnedItem>> {

    override fun accept(trainerItems: List<ApiLearnedItem>) {
        service.buffer.setItems(trainerItems)
        for (trainerItem in trainerItems) {
            service.observableConsumer.accept(service.downloadMedia(trainerItem))
        }
    }
}
