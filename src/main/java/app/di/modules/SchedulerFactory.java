/*
 * Exposes ApiModule.provideScheduler through one shared, stateless factory; every get() calls the
 * module again, so each call creates a new Scheduler with its own thread pool.
 */
package app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class SchedulerFactory implements Factory<Scheduler> {
    private static final SchedulerFactory INSTANCE = new SchedulerFactory();

    public static SchedulerFactory instance() {
        return INSTANCE;
    }

    public static Scheduler provideScheduler() {
        Scheduler provideScheduler = ApiModule.provideScheduler();
        // A null scheduler fails here with a NullPointerException.
        Preconditions.checkNotNull(provideScheduler, "Cannot return null from a non-@Nullable @Provides method");
        return provideScheduler;
    }

    @Override // javax.inject.Provider
    public Scheduler get() {
        return provideScheduler();
    }
}
