package app.learning.platform

import com.cydelix.mobile.android.core.data.entities.ApiLearnedItem

/** Learned item listener that does nothing. */
internal object LearnedItemDiscard : (ApiLearnedItem) -> Unit {
    /**
     * Discards the learned item; no state changes and no side effects.
     */
    override fun invoke(learnedItem: ApiLearnedItem) { /* no-op */ }
}
