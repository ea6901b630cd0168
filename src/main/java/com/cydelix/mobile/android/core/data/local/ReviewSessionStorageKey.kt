/*
 * Identifies one stored session queue by locale, learning language, uuid and activity type. Data
 * class equality compares all four fields.
 */
package com.cydelix.mobile.android.core.data.local

import com.cydelix.mobile.android.core.data.entities.ActivityType
import com.cydelix.mobile.android.core.data.entities.cache.CacheKey

data class ReviewSessionStorageKey(
        override val locale: String,
        override val learnLanguageAlpha3: String,
        override val uuid: String,
        val interactionTypeId: ActivityType
) : CacheKey
