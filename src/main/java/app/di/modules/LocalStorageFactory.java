/*
 * Wraps ApiModule.provideLocalStorage as a Dagger factory for MediaConfig: each get() asks the
 * provider for a Context and builds a new config from it through the static method.
 */
package app.di.modules;

import android.content.Context;

import app.media.config.MediaConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalStorageFactory implements Factory<MediaConfig> {
    private final Provider<Context> contextProvider;

    public LocalStorageFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static LocalStorageFactory create(Provider<Context> provider) {
        return new LocalStorageFactory(provider);
    }

    public static MediaConfig provideLocalStorage(Context context) {
        MediaConfig provideLocalStorage = ApiModule.provideLocalStorage(context);
        // A null config from the module fails here with a NullPointerException carrying this
        // message, instead of being injected.
        Preconditions.checkNotNull(provideLocalStorage, "Cannot return null from a non-@Nullable @Provides method");
        return provideLocalStorage;
    }

    @Override // javax.inject.Provider
    public MediaConfig get() {
        return provideLocalStorage(this.contextProvider.get());
    }
}
