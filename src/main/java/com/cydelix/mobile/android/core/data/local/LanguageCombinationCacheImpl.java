/*
 * Cache for one ApiLanguageCombination, kept in a reactive preference. store writes the value when
 * subscribed and emits it back. get reads the preference and treats ApiLanguageCombination.EMPTY
 * as nothing stored.
 */
package com.cydelix.mobile.android.core.data.local;

import app.rx.extensions.RxFirstElements;
import com.f2prateek.rx.preferences2.Preference;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;

import io.reactivex.Maybe;
import io.reactivex.Single;

public class LanguageCombinationCacheImpl implements LanguageCombinationCache {

    private final Preference<ApiLanguageCombination> combinationHolder;

    /**
     * Initialize the cache with the key-value store.
     */
    LanguageCombinationCacheImpl(Preference<ApiLanguageCombination> combinationHolder) {
        this.combinationHolder = combinationHolder;
    }

    @Override
    public Single<ApiLanguageCombination> store(ApiLanguageCombination combination) {
        // fromCallable defers the write until subscription, and each subscription writes again.
        return Single.fromCallable(()-> {
                combinationHolder.set(combination);
                return combination;
            }
        );
    }

    @Override
    public Maybe<ApiLanguageCombination> get() {

        // A stored value equal to ApiLanguageCombination.EMPTY is filtered out, so the Maybe
        // completes with no value.
        return RxFirstElements.firstElement2(combinationHolder)
                .filter(combination -> !combination.equals(ApiLanguageCombination.EMPTY));
    }
}
