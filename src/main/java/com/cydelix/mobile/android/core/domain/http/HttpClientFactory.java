/*
 * Dagger factory that builds a SessionRefreshInterceptor from an okhttp Interceptor and a
 * SessionRefresher, both taken from their providers.
 */
package com.cydelix.mobile.android.core.domain.http;

import app.lesson.download2.SessionRefresher;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Every get() builds a new SessionRefreshInterceptor from the current provider values. No instance is
 * cached.
 */
public final class HttpClientFactory implements dagger.internal.Factory<SessionRefreshInterceptor> {
    private final Provider<Interceptor> a;
    private final Provider<SessionRefresher> b;

    public HttpClientFactory(Provider<Interceptor> p, Provider<SessionRefresher> p2) {
        a = p;
        b = p2;
    }

    public static HttpClientFactory create(Provider<Interceptor> p, Provider<SessionRefresher> p2) {
        return new HttpClientFactory(p, p2);
    }

    @Override
    public SessionRefreshInterceptor get() {
        // Each call asks both providers anew, so whether the two arguments are shared across
        // interceptors depends on how those providers are scoped.
        return new SessionRefreshInterceptor(a.get(), b.get());
    }
}
