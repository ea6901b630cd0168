/*
 * Builds ActiveCourseLessonsLoader instances for dependency injection. It keeps six providers. On
 * every get() it resolves each provider and passes the results, in order, to the loader's
 * constructor. The static create method and the public constructor are two equal ways to get the
 * factory. Whether the resolved dependencies are shared or fresh is decided by the binding behind
 * each provider, not by this class.
 */
package com.cydelix.mobile.android.core.presentation.home.viewmodels.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.alphabet.repository.UserRepository;
import app.lesson.download2.ContentAvailabilityCheck;
import app.lesson.download2.LessonListSource;
import app.lesson.download2.StatisticsSource;

public final class ActiveCourseLessonsLoaderFactory implements Factory<ActiveCourseLessonsLoader> {
    private final Provider<LessonListSource> lessonSourceProvider;

    private final Provider<StatisticsSource> loaderProvider;

    private final Provider<ContentAvailabilityCheck> emailVerificationProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<HomeViewModelTransformerFactory> selectorProvider;

    private final Provider<HomeViewConsumerFactory> mapperProvider;

    public ActiveCourseLessonsLoaderFactory(Provider<LessonListSource> lessonSourceProvider,
            Provider<StatisticsSource> loaderProvider,
            Provider<ContentAvailabilityCheck> emailVerificationProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<HomeViewModelTransformerFactory> selectorProvider,
            Provider<HomeViewConsumerFactory> mapperProvider) {
        this.lessonSourceProvider = lessonSourceProvider;
        this.loaderProvider = loaderProvider;
        this.emailVerificationProvider = emailVerificationProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.selectorProvider = selectorProvider;
        this.mapperProvider = mapperProvider;
    }

    /**
     * Only wraps the constructor and caches nothing, so each call returns a separate factory.
     */
    public static ActiveCourseLessonsLoaderFactory create(Provider<LessonListSource> lessonSourceProvider,
            Provider<StatisticsSource> loaderProvider,
            Provider<ContentAvailabilityCheck> emailVerificationProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<HomeViewModelTransformerFactory> selectorProvider, Provider<HomeViewConsumerFactory> mapperProvider) {
        ActiveCourseLessonsLoaderFactory factory = new ActiveCourseLessonsLoaderFactory(lessonSourceProvider,
                loaderProvider, emailVerificationProvider, userRepositoryProvider, selectorProvider, mapperProvider);
        return factory;
    }

    @Override
    public ActiveCourseLessonsLoader get() {
        // Providers are passed in the loader constructor's order: lesson list source, statistics
        // source, content availability check, user repository, transformer factory, consumer
        // factory. Every call resolves all six again and builds a new loader.
        return new ActiveCourseLessonsLoader(lessonSourceProvider.get(),
                loaderProvider.get(),
                emailVerificationProvider.get(),
                userRepositoryProvider.get(),
                selectorProvider.get(),
                mapperProvider.get());
    }
}
