/*
 * Fetches SKUs from the remote API and unwraps the response into its list of ApiSku. The request
 * is subscribed on the IO scheduler, so callers need not pick a thread.
 */
package app.skus.remote

import com.cydelix.mobile.android.core.data.entities.ApiSku
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ApiSkuSource(private val skusApiClient: SkusApi) : SkuSource {

    override fun getSkus(applicationId: String, locale: String?, uuid: String?, learnLanguageAlpha3: String?): Single<List<ApiSku>> {
        return skusApiClient.fetchSkus(applicationId, locale, uuid, learnLanguageAlpha3)
            .map(SkuListMapper)
            .subscribeOn(Schedulers.io())
    }
}
