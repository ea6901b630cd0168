/*
 * Mutable cache key that adds a lesson include id to the shared key fields, all defaulting to
 * null.
 */
package app.caltatec.completions.storage

import com.cydelix.mobile.android.core.data.entities.cache.CacheKey

data class LessonLocalStorageKey(
    override var locale: String? = null,
    override var learnLanguageAlpha3: String? = null,
    override var uuid: String? = null,
    var lessonIncludeId: String? = null
) : CacheKey
