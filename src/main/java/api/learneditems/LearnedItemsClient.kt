/*
 * Describes the learned-items fetch in two overloads: one takes only a since value, the other
 * takes the query parameters ready-made.
 */
package api.learneditems

import com.cydelix.mobile.android.core.data.entities.ApiLearnedItemData

import io.reactivex.Single

interface LearnedItemsClient {
    /**
     * Parameters derive from since.
     */
    fun getLearnedItems(
        locale: String,
        uuid: String,
        learnLanguageAlpha3: String,
        since: String
    ): Single<ApiLearnedItemData>

    /**
     * Parameters are sent exactly as given.
     */
    fun getLearnedItems(
            locale: String,
            uuid: String,
            learnLanguageAlpha3: String,
            paginationParameters: Map<String, String>
    ): Single<ApiLearnedItemData>
}
