package app.learning.platform

import com.cydelix.mobile.android.core.data.entities.ApiLearnedItem

/** Learned item listener that does nothing. */
internal object LearnedItemSink : (ApiLearnedItem) -> Unit {
    /**
     * Ignores the item; a default where an item listener is required.
     */
    override fun invoke(learnedItem: ApiLearnedItem) { /* no-op */ }
}
