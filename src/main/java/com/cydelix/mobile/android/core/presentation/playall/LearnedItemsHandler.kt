/*
 * Stores a loaded list of learned items in the service's play buffer, then passes each item's
 * downloadMedia result to the service's observableConsumer in list order. An empty list leaves the
 * buffer empty and sends nothing on.
 */
package com.cydelix.mobile.android.core.presentation.playall

import com.cydelix.mobile.android.core.data.entities.ApiLearnedItem
import io.reactivex.functions.Consumer

internal class LearnedItemsHandler(private val service: ReviewItemPlayAllService) : Consumer<List<ApiLearnedItem>> {

    override fun accept(trainerItems: List<ApiLearnedItem>) {
        // The buffer is filled before any download result reaches observableConsumer.
        service.buffer.setItems(trainerItems)
        for (trainerItem in trainerItems) {
            service.observableConsumer.accept(service.downloadMedia(trainerItem))
        }
    }
}
