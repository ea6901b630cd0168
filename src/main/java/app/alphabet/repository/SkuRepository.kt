/*
 * Forwards fetchSkus unchanged to the remote SkuSource, including the nullable version, os and
 * locale, and adds no caching or mapping.
 */
package app.alphabet.repository

import com.cydelix.mobile.android.core.data.entities.ApiSku
import io.reactivex.Single

class SkuRepository(
    private val skusService: app.skus.remote.SkuSource
) : SkuSource {
    override fun fetchSkus(applicationId: String, version: String?, os: String?, locale: String?): Single<List<ApiSku>> =
        skusService.getSkus(applicationId, version, os, locale)
}
