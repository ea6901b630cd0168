/*
 * Exposes the learned items for a locale, account and learn language as a stream, and makes them
 * warmable.
 */
package app.data.learneditems

import app.cache.warming.Warmable
import com.cydelix.mobile.android.core.data.entities.ApiLearnedItem
import io.reactivex.Observable

interface LearnedItemsRepository : Warmable {

    fun getLearnedItems(locale: String, uuid: String, learnLanguageAlpha3: String): Observable<List<ApiLearnedItem>>
}
