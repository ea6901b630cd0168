package app.alphabet.repository

import app.data.sku.SkusService
import com.cydelix.mobile.android.core.data.entities.ApiSku
import d.a.y

class SkuRepository(
    private val skusService: SkusService
) : SkuSource {
    /**
     * Pure pass-through; nulls reach getSkus unchanged and nothing is cached here.
     */
    override fun fetchSkus(applicationId: String, version: String?, os: String?, locale: String?): y<List<ApiSku>> =
        skusService.getSkus(applicationId, version, os, locale)
}
