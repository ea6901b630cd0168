/*
 * Pairs a language combination with auth data and exposes the source language, target language and
 * user id as computed properties.
 */
package app.review.model

import com.cydelix.mobile.android.core.data.entities.ApiAuth
import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination

/**
 * Holder of a zipped [ApiLanguageCombination] with the user's [ApiAuth]
 */
internal data class LanguageCombinationAndAuth(val languageCombination: ApiLanguageCombination, val auth: ApiAuth) {

    val sourceLanguage: String
        get() = languageCombination.sourceLanguage

    val targetLanguage: String
        get() = languageCombination.targetLanguage

    /**
     * Read from auth.userId on every access rather than stored.
     */
    val userUuid: String
        get() = auth.userId
}
