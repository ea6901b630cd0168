package app.alphabet.repository

import com.cydelix.mobile.android.core.domain.entities.ContentVersion
import d.a.y

/**
 * Resolves the content release for a locale, learn language and user.
 */
interface ContentReleaseSource {
    fun getRelease(locale: String, learnLanguageAlpha3: String, uuid: String): y<ContentVersion>
    fun fetchRemoteRelease(locale: String, learnLanguageAlpha3: String, uuid: String): y<ContentVersion>
}
