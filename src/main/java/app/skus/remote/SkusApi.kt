/*
 * Retrofit definition of the SKU request. applicationId fills the path, and the nullable locale,
 * uuid and language become query parameters, which Retrofit leaves out when they are null.
 */
package app.skus.remote

import com.cydelix.mobile.android.core.data.entities.ApiSkuData
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SkusApi {
    @GET("v1.0.0/mobile-skus/{applicationId}/")
    fun fetchSkus(@Path("applicationId") applicationId: String,
                  @Query("locale") locale: String?,
                  @Query("uuid") uuid: String?,
                  @Query("learn_language_alpha3") learnLanguageAlpha3: String?): Single<ApiSkuData>
}
