/*
 * Source of ApiSku lists for an application, optionally narrowed by locale, uuid and language.
 */
package app.skus.remote

import com.cydelix.mobile.android.core.data.entities.ApiSku
import io.reactivex.Single

interface SkuSource {
    fun getSkus(applicationId: String, locale: String?, uuid: String?, learnLanguageAlpha3: String?): Single<List<ApiSku>>
}
