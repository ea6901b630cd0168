/*
 * RxJava flatMap function that turns a zipped language combination and auth into a content-release
 * lookup, as used by zipAuthWithVersion.
 */
package app.learning.platform

import app.alphabet.repository.ContentReleaseSource
import com.cydelix.mobile.android.core.data.entities.ApiAuth
import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import com.cydelix.mobile.android.core.domain.entities.ContentVersion
import io.reactivex.Single
import io.reactivex.functions.Function

/** Loads the content version for a language combination and the auth's user. */
internal class LanguageAuthMapper(
    private val contentVersions: ContentReleaseSource
  ) : Function<Pair<ApiLanguageCombination, ApiAuth>, Single<ContentVersion>> {
    /**
     * Passes the combination's locale and learnLanguage with the auth's uuid to getRelease.
     * flatMapSingle subscribes to the returned Single, so its success or error becomes the
     * outcome.
     */
    override fun apply(pair: Pair<ApiLanguageCombination, ApiAuth>) =
        pair.first.let { contentVersions.getRelease(it.locale, it.learnLanguage, pair.second.uuid) }
  }
