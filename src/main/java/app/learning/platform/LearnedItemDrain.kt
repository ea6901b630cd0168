package app.learning.platform

import com.cydelix.mobile.android.core.data.entities.ApiLearnedItem

/** Learned item listener that does nothing. */
internal object LearnedItemDrain : (ApiLearnedItem) -> Unit {
    /**
     * Discards the item; fills a listener slot with no effect.
     */
    override fun invoke(learnedItem: ApiLearnedItem) { /* no-op */ }
}
