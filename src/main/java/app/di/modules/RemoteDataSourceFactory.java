/*
 * Wraps ApiModule.provideMediaCache as a Dagger factory for MediaCache. get() resolves a
 * MediaConfig, an OkHttpClient and a Context from three providers and passes them to the static
 * provideMediaCache, which delegates to the module and rejects a null result. Nothing is cached,
 * so each get() returns whatever the module builds for that call.
 */
package app.di.modules;

import android.content.Context;

import app.media.cache.MediaCache;
import app.media.config.MediaConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RemoteDataSourceFactory implements Factory<MediaCache> {
    private final Provider<MediaConfig> localStorageProvider;
    private final Provider<Context> contextProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Arguments come in the order config, client, context, while the fields are declared in
     * another order; get() reads them by field name, so the declaration order does not matter.
     */
    public RemoteDataSourceFactory(Provider<MediaConfig> provider, Provider<OkHttpClient> provider2, Provider<Context> provider3) {
        this.localStorageProvider = provider;
        this.okHttpClientProvider = provider2;
        this.contextProvider = provider3;
    }

    public static RemoteDataSourceFactory create(Provider<MediaConfig> provider, Provider<OkHttpClient> provider2, Provider<Context> provider3) {
        return new RemoteDataSourceFactory(provider, provider2, provider3);
    }

    public static MediaCache provideMediaCache(MediaConfig localStorage, OkHttpClient okHttpClient, Context context) {
        MediaCache remoteDataSource = ApiModule.provideMediaCache(localStorage, okHttpClient, context);
        Preconditions.checkNotNull(remoteDataSource, "Cannot return null from a non-@Nullable @Provides method");
        return remoteDataSource;
    }

    @Override // javax.inject.Provider
    public MediaCache get() {
        return provideMediaCache(this.localStorageProvider.get(), this.okHttpClientProvider.get(), this.contextProvider.get());
    }
}
