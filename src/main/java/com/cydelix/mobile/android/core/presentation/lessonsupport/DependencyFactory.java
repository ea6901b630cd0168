/*
 * Dagger factory that assembles a LessonLauncher from a Context and five further dependencies. The
 * constructor and create() only store the six providers, so nothing is resolved until get(). get()
 * asks each provider once, in field order, and passes the results straight to a new
 * LessonLauncher. Each call therefore yields a separate launcher, while whether the dependencies
 * themselves are shared is left to the providers.
 */
package com.cydelix.mobile.android.core.presentation.lessonsupport;

import android.content.Context;

import app.inject.session.factory.LessonSessionEvents;
import app.lesson.support.ContinueLessonStorage;
import app.lesson.ui.AttemptLogger;
import dagger.internal.Factory;
import com.cydelix.mobile.android.core.presentation.lessonloading.navigation.DisplayLessonLoadingCommand;
import com.cydelix.mobile.android.core.presentation.purchasing.observer.ProfileObserver;

import javax.inject.Provider;

public final class DependencyFactory implements Factory<LessonLauncher> {
    private final Provider<Context> contextProvider;
    /**
     * Holds the ContinueLessonStorage provider. This field and the next four are identified by
     * their generic types rather than their names, in the order ContinueLessonStorage,
     * LessonSessionEvents, AttemptLogger, DisplayLessonLoadingCommand, ProfileObserver.
     */
    private final Provider<ContinueLessonStorage> remoteApiProvider;
    private final Provider<LessonSessionEvents> localCacheProvider;
    private final Provider<AttemptLogger> apiClientProvider;
    private final Provider<DisplayLessonLoadingCommand> databaseHelperProvider;
    private final Provider<ProfileObserver> trackerProvider;

    public DependencyFactory(Provider<Context> contextProvider, Provider<ContinueLessonStorage> remoteApiProvider, Provider<LessonSessionEvents> localCacheProvider, Provider<AttemptLogger> apiClientProvider, Provider<DisplayLessonLoadingCommand> databaseHelperProvider, Provider<ProfileObserver> trackerProvider) {
        this.contextProvider = contextProvider;
        this.remoteApiProvider = remoteApiProvider;
        this.localCacheProvider = localCacheProvider;
        this.apiClientProvider = apiClientProvider;
        this.databaseHelperProvider = databaseHelperProvider;
        this.trackerProvider = trackerProvider;
    }

    public static DependencyFactory create(Provider<Context> contextProvider, Provider<ContinueLessonStorage> remoteApiProvider, Provider<LessonSessionEvents> localCacheProvider, Provider<AttemptLogger> apiClientProvider, Provider<DisplayLessonLoadingCommand> databaseHelperProvider, Provider<ProfileObserver> trackerProvider) {
        return new DependencyFactory(contextProvider, remoteApiProvider, localCacheProvider, apiClientProvider, databaseHelperProvider, trackerProvider);
    }

    @Override
    public LessonLauncher get() {
        // Arguments must stay in the LessonLauncher constructor's parameter order; if any provider
        // throws, the exception propagates and no launcher is created.
        return new LessonLauncher(contextProvider.get(), remoteApiProvider.get(), localCacheProvider.get(), apiClientProvider.get(), databaseHelperProvider.get(), trackerProvider.get());
    }
}
