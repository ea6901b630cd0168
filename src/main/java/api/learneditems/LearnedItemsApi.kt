/*
 * Declares the Retrofit endpoint that returns one page of learned items as an RxJava Single, with
 * locale, account uuid and learn language filled into the path.
 */
package api.learneditems

import com.cydelix.mobile.android.core.data.entities.ApiLearnedItemData

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface LearnedItemsApi {
    /**
     * Every entry in the query map becomes a query pair, so callers choose paging and filtering.
     */
    @GET("v5/{locale}/accounts/{uuid}/learn_languages/{learn_language_alpha3}/learned_items/")
    fun fetchLearnedItems(
        @Path("locale") locale: String,
        @Path("uuid") uuid: String,
        @Path("learn_language_alpha3") learnLanguageAlpha3: String,
        @QueryMap paginationParameters: Map<String, String>
    ): Single<ApiLearnedItemData>
}
