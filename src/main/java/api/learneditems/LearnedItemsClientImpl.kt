/*
 * Forwards both client overloads to LearnedItemsApi, differing only in how the query map is
 * produced.
 */
package api.learneditems

import database.migrations.buildSyncParams

import com.cydelix.mobile.android.core.data.entities.ApiLearnedItemData

import io.reactivex.Single

class LearnedItemsClientImpl (
    private val apiClient: LearnedItemsApi
) : LearnedItemsClient {
    /**
     * buildSyncParams turns since into sort, page 0 and per_page 2000, adding since only when
     * non-blank, so blank since requests the first 2000 items overall.
     */
    override fun getLearnedItems(locale: String, uuid: String, learnLanguageAlpha3: String, since: String): Single<ApiLearnedItemData> =
        apiClient.fetchLearnedItems(locale, uuid, learnLanguageAlpha3, buildSyncParams(since))

    /**
     * Map passes through unchanged; nothing is added or defaulted.
     */
    override fun getLearnedItems(
            locale: String,
            uuid: String,
            learnLanguageAlpha3: String,
            paginationParameters: Map<String, String>
    ): Single<ApiLearnedItemData> =
            apiClient.fetchLearnedItems(locale, uuid, learnLanguageAlpha3, paginationParameters)
}
