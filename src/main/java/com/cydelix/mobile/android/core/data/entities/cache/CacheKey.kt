package com.cydelix.mobile.android.core.data.entities.cache

/**
 * Key applied to cached objects.
 */
interface CacheKey {
    val locale: String?
    val learnLanguageAlpha3: String?
    val uuid: String?
}
