package com.cydelix.mobile.android.core.data.entities.cache

/**
 * Key applied to cached objects.
 */
interface CacheKey
