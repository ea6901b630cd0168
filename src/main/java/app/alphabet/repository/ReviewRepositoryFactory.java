/*
 * Dagger factory that builds a ReviewRepository from the vocabulary data source, the review
 * session storage, a ContentPolicy.ItemFilter and a LessonDao. ReviewRepository's constructor is
 * package-private, so the factory must live in app.alphabet.repository.
 */
package app.alphabet.repository;

import app.data.remote.api.VocabularyDataSource;
import app.caltatec.completions.storage.LessonDao;
import database.rx.ContentPolicy;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.data.local.ReviewSessionStorage;

import javax.inject.Provider;

public final class ReviewRepositoryFactory implements Factory<ReviewRepository> {
    private final Provider<VocabularyDataSource> apiProvider;
    private final Provider<ReviewSessionStorage> localStoreProvider;
    /**
     * schedulerProvider supplies the ContentPolicy.ItemFilter, and cacheProvider supplies the
     * LessonDao that holds cached review results.
     */
    private final Provider<ContentPolicy.ItemFilter> schedulerProvider;
    private final Provider<LessonDao> cacheProvider;

    public ReviewRepositoryFactory(Provider<VocabularyDataSource> apiProvider,
                                   Provider<ReviewSessionStorage> localStoreProvider,
                                   Provider<ContentPolicy.ItemFilter> schedulerProvider,
                                   Provider<LessonDao> cacheProvider) {
        this.apiProvider = apiProvider;
        this.localStoreProvider = localStoreProvider;
        this.schedulerProvider = schedulerProvider;
        this.cacheProvider = cacheProvider;
    }

    public static ReviewRepositoryFactory create(Provider<VocabularyDataSource> apiProvider,
                                                 Provider<ReviewSessionStorage> localStoreProvider,
                                                 Provider<ContentPolicy.ItemFilter> schedulerProvider,
                                                 Provider<LessonDao> cacheProvider) {
        return new ReviewRepositoryFactory(apiProvider, localStoreProvider, schedulerProvider, cacheProvider);
    }

    @Override
    public ReviewRepository get() {
        // Each call asks all four providers again and returns a new repository. Any sharing comes
        // from the providers' own bindings.
        return new ReviewRepository(apiProvider.get(), localStoreProvider.get(), schedulerProvider.get(), cacheProvider.get());
    }
}
