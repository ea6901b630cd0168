/*
 * Fetches a content release through the Retrofit client and unwraps it from its response envelope;
 * errors from the call pass through unchanged.
 */
package app.data.remote.api

import com.cydelix.mobile.android.core.data.entities.ApiContentRelease
import io.reactivex.Single

class ContentReleaseRepository(
    private val contentReleaseApiClient: ContentReleaseApi
) : ContentReleaseService {
    override fun getContentRelease(
        locale: String,
        uuid: String,
        learnLanguageAlpha3: String
    ): Single<ApiContentRelease> = contentReleaseApiClient.fetchContentRelease(locale, uuid, learnLanguageAlpha3)
        .map { it.contentRelease }
}
