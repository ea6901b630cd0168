/*
 * Contract for loading the list of available SKUs as a single result.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.data.entities.ApiSku

interface SkuProvider {
    fun get(): io.reactivex.Single<List<ApiSku>>
}
