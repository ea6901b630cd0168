/*
 * Immutable cache key for classified error data, identified by locale, language, uuid and lesson
 * include id.
 */
package app.di.content

import com.cydelix.mobile.android.core.data.entities.cache.CacheKey

data class ClassifiedErrorStorageKey(
    override val locale: String,
    override val learnLanguageAlpha3: String,
    override val uuid: String,
    val lessonIncludeId: String
) : CacheKey
