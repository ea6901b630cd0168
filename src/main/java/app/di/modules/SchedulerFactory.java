package app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import d.a.x;

/**
 * Every get() calls provideScheduler, creating a new thread pool each time; nothing is cached
 * here.
 */
public final class SchedulerFactory implements Factory<x> {
    private static final SchedulerFactory INSTANCE = new SchedulerFactory();

    public static SchedulerFactory instance() {
        return INSTANCE;
    }

    public static x provideScheduler() {
        x provideScheduler = ApiModule.provideScheduler();
        Preconditions.checkNotNull(provideScheduler, "Cannot return null from a non-@Nullable @Provides method");
        return provideScheduler;
    }

    @Override // javax.inject.Provider
    public x get() {
        return provideScheduler();
    }
}
