/*
 * Exposes the language combination cache as a repository with no logic of its own: get and fetch
 * pass straight through, and observe turns the cache's Maybe into a Single.
 */
package app.alphabet.repository;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;
import com.cydelix.mobile.android.core.data.local.LanguageCombinationCache;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Keeps the current language combination in the language combination cache.
 */
public class LanguageCombinationRepositoryImpl implements LanguageCombinationRepository {

    private final LanguageCombinationCache cache;

    public LanguageCombinationRepositoryImpl(LanguageCombinationCache cache) {
        this.cache = cache;
    }

    @Override
    public Maybe<ApiLanguageCombination> get() {
        return cache.get();
    }

    @Override
    public Single<ApiLanguageCombination> observe() {
        // toSingle makes an empty cache fail with NoSuchElementException instead of completing.
        return cache.get().toSingle();
    }

    @Override
    public Single<ApiLanguageCombination> fetch(ApiLanguageCombination languageCombination) {
        return cache.store(languageCombination);
    }
}
