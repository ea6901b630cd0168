/*
 * Dagger factory for ServerDateInterceptor: each get() resolves a Clock from the provider and
 * builds a new interceptor around it, each with its own per-thread date formatter.
 */
package app.net.session;

import app.clock.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerDateInterceptorFactory implements Factory<ServerDateInterceptor> {
    private final Provider<Clock> serverClockProvider;

    public ServerDateInterceptorFactory(Provider<Clock> provider) {
        this.serverClockProvider = provider;
    }

    public static ServerDateInterceptorFactory create(Provider<Clock> provider) {
        return new ServerDateInterceptorFactory(provider);
    }

    @Override // javax.inject.Provider
    public ServerDateInterceptor get() {
        return new ServerDateInterceptor(this.serverClockProvider.get());
    }
}
