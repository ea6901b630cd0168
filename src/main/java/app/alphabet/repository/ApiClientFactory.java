/*
 * Dagger factory that builds a SessionRepository around a SessionService. Each get() call asks the
 * provider for the service and returns a new repository, so nothing is cached in this class.
 */
package app.alphabet.repository;

import app.data.remote.api.SessionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiClientFactory implements Factory<SessionRepository> {
    private final Provider<SessionService> apiProvider;

    public ApiClientFactory(Provider<SessionService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static ApiClientFactory create(Provider<SessionService> apiProvider) {
        return new ApiClientFactory(apiProvider);
    }

    @Override
    public SessionRepository get() {
        return new SessionRepository(apiProvider.get());
    }
}
