/*
 * RxJava flatMap function that turns a zipped language combination and user into a content-release
 * lookup, as used by zipUserWithVersion.
 */
package app.learning.platform

import app.alphabet.repository.ContentReleaseSource
import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import com.cydelix.mobile.android.core.data.entities.ApiUser
import com.cydelix.mobile.android.core.domain.entities.ContentVersion
import io.reactivex.Single
import io.reactivex.functions.Function

/** Loads the content version for a language combination and user. */
internal class LanguageUserMapper(
    private val contentVersions: ContentReleaseSource
  ) : Function<Pair<ApiLanguageCombination, ApiUser>, Single<ContentVersion>> {
    /**
     * Passes the combination's locale and learnLanguage with the user's uuid to getRelease.
     * flatMapSingle subscribes to the returned Single, so its success or error becomes the
     * outcome.
     */
    override fun apply(pair: Pair<ApiLanguageCombination, ApiUser>) =
        pair.first.let { contentVersions.getRelease(it.locale, it.learnLanguage, pair.second.uuid) }
  }
