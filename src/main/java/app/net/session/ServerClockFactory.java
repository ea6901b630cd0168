/*
 * Dagger factory for ServerClockImpl: each get() asks the provider for a UserAgentSource and
 * constructs a new ServerClockImpl around it, so no instance is shared or cached here.
 */
package app.net.session;

import app.device.UserAgentSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerClockFactory implements Factory<ServerClockImpl> {
    private final Provider<UserAgentSource> repositoryProvider;

    public ServerClockFactory(Provider<UserAgentSource> provider) {
        this.repositoryProvider = provider;
    }

    public static ServerClockFactory create(Provider<UserAgentSource> provider) {
        return new ServerClockFactory(provider);
    }

    @Override // javax.inject.Provider
    public ServerClockImpl get() {
        return new ServerClockImpl(repositoryProvider.get());
    }
}
