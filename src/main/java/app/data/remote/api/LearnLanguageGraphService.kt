/*
 * Defines the learn language fetch. When a caller omits includes, a default map of four indexed
 * query entries is used.
 */
package app.data.remote.api

import com.cydelix.mobile.android.core.data.entities.ApiLearnLanguage
import io.reactivex.Single

interface LearnLanguageGraphService {

    /**
     * Implementations inherit this default, because Kotlin overrides cannot redeclare default
     * parameter values.
     */
    fun get(
        locale: String,
        learnLanguageAlpha3: String,
        uuid: String,
        contentVersion: String,
        includes: Map<String, String> = mapOf(
            "includes[0]" to "learn_language.course_overviews.courses.lessons.include",
            "includes[1]" to "learn_language.course_overviews.courses.lessons.image",
            "includes[2]" to "learn_language.course_overviews.courses.image",
            "includes[3]" to "learn_language.course_overviews.image"
        )
    ): Single<ApiLearnLanguage>
}
