/*
 * Dagger factory for ActiveCourseRepository: each get() builds a new repository around the API the
 * provider returns at that moment, and create() is a static shorthand for the constructor.
 */
package app.data.remote.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveCourseRepositoryFactory implements Factory<ActiveCourseRepository> {
    private final Provider<ActiveCourseApi> provider;

    public ActiveCourseRepositoryFactory(Provider<ActiveCourseApi> provider) {
        this.provider = provider;
    }

    @Override
    public ActiveCourseRepository get() {
        return new ActiveCourseRepository(provider.get());
    }

    public static ActiveCourseRepositoryFactory create(Provider<ActiveCourseApi> provider) {
        return new ActiveCourseRepositoryFactory(provider);
    }
}
