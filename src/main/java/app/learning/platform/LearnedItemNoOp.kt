package app.learning.platform

import com.cydelix.mobile.android.core.data.entities.ApiLearnedItem

/** Learned item listener that does nothing. */
internal object LearnedItemNoOp : (ApiLearnedItem) -> Unit {
    /**
     * Accepts any learned item and does nothing with it.
     */
    override fun invoke(learnedItem: ApiLearnedItem) { /* no-op */ }
}
