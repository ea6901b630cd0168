/*
 * Fetches a learn language through the Retrofit client and unwraps it from its response envelope.
 */
package app.data.remote.api

import com.cydelix.mobile.android.core.data.entities.ApiLearnLanguage
import io.reactivex.Single

class LearnLanguageGraphRepository(
    private val graphApiClient: LearnLanguageApi
) : LearnLanguageGraphService {

    /**
     * Arguments are passed in a different order from the one received, and contentVersion fills
     * the content release id path segment.
     */
    override fun get(
        locale: String,
        learnLanguageAlpha3: String,
        uuid: String,
        contentVersion: String,
        includes: Map<String, String>): Single<ApiLearnLanguage> =
        graphApiClient
            .getLearnLanguage(
                locale,
                uuid,
                contentVersion,
                learnLanguageAlpha3,
                includes
            )
            .map { it.learnLanguage }
}
