/*
 * Rx mapping function that reduces an ApiSkuData response to its skus list, for use by
 * ApiSkuSource.
 */
package app.skus.remote

import com.cydelix.mobile.android.core.data.entities.ApiSku
import com.cydelix.mobile.android.core.data.entities.ApiSkuData
import io.reactivex.functions.Function

internal object SkuListMapper : Function<ApiSkuData, List<ApiSku>> {
    override fun apply(skuData: ApiSkuData): List<ApiSku> {
        return skuData.skus
    }
}
