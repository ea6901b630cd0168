/*
 * Plain value holding a content version id for one locale, language and user.
 */
package com.cydelix.mobile.android.core.domain.entities

data class ContentVersion(
        val locale: String,
        val learnLanguageAlpha3: String,
        val userUuid: String,
    val id: String
)
