package app.alphabet.repository;

import app.data.remote.api.SessionService;

import c.a.d_2;

import javax.inject.Provider;

/**
 * Each get() builds a new SessionRepository from the session service the provider supplies.
 */
public final class ApiClientFactory implements d_2<SessionRepository> {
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
