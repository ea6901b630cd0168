package com.cydelix.mobile.android.core.data.local;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Single-value cache of the language combinations. get() may complete without a value.
 */
public interface LanguageCombinationCache {
    /**
     * Store the LanguageCombinations into the cache.
     */
    Single<ApiLanguageCombination> store(ApiLanguageCombination apiLanguageCombinations);

    /**
     * Get the LanguageCombinations from cache.
     */
    Maybe<ApiLanguageCombination> get();
}
