/*
 * Declares fetching the SKU list for an application id; version, os and locale may be null.
 */
package app.alphabet.repository

import com.cydelix.mobile.android.core.data.entities.ApiSku
import io.reactivex.Single

interface SkuSource {
    fun fetchSkus(applicationId: String, version: String?, os: String?, locale: String?): Single<List<ApiSku>>
}
