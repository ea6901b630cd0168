/*
 * Declares two ways to get a ContentVersion for a locale, learn language and user uuid: getRelease
 * and fetchRemoteRelease.
 */
package app.alphabet.repository

import com.cydelix.mobile.android.core.domain.entities.ContentVersion
import io.reactivex.Single

interface ContentReleaseSource {
    fun getRelease(locale: String, learnLanguageAlpha3: String, uuid: String): Single<ContentVersion>
    fun fetchRemoteRelease(locale: String, learnLanguageAlpha3: String, uuid: String): Single<ContentVersion>
}
