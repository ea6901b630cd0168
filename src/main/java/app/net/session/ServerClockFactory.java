package app.net.session;

import app.device.UserAgentSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerClockFactory implements Factory<UserAgentInterceptor> {
    private final Provider<UserAgentSource> repositoryProvider;

    public ServerClockFactory(Provider<UserAgentSource> provider) {
        this.repositoryProvider = provider;
    }

    public static ServerClockFactory create(Provider<UserAgentSource> provider) {
        return new ServerClockFactory(provider);
    }

    @Override // javax.inject.Provider
    public UserAgentInterceptor get() {
        return new UserAgentInterceptor(repositoryProvider.get());
    }
}
