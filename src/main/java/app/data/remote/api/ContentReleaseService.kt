/*
 * Defines how callers get the content release for a locale, account and learn language.
 */
package app.data.remote.api

import com.cydelix.mobile.android.core.data.entities.ApiContentRelease
import io.reactivex.Single

interface ContentReleaseService {

    fun getContentRelease(
        locale: String,
        uuid: String,
        learnLanguageAlpha3: String
    ): Single<ApiContentRelease>
}
