/*
 * Dagger factory for ClientConfigRepository: each get() makes a new repository with the
 * ClientConfigApi the provider gives at that moment, and create() is a static shorthand for the
 * constructor.
 */
package app.data.remote.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientConfigRepositoryFactory implements Factory<ClientConfigRepository> {

    private final Provider<ClientConfigApi> provider;

    public ClientConfigRepositoryFactory(Provider<ClientConfigApi> provider) {
        this.provider = provider;
    }

    @Override
    public ClientConfigRepository get() {
        return new ClientConfigRepository(provider.get());
    }

    public static ClientConfigRepositoryFactory create(Provider<ClientConfigApi> provider) {
        return new ClientConfigRepositoryFactory(provider);
    }
}
