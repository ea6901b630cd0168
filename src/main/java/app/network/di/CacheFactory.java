/*
 * Supplies the OkHttp response cache. get() fetches a Context from its provider and passes it to
 * NetworkModule.createCache, which places a 500 MiB cache in that context's cache directory. A
 * null result raises a NullPointerException.
 */
package app.network.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;

public final class CacheFactory implements Factory<Cache> {
  private final Provider<Context> contextProvider;

  public CacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideCache(contextProvider.get());
  }

  public static CacheFactory create(Provider<Context> contextProvider) {
    return new CacheFactory(contextProvider);
  }

  public static Cache provideCache(Context context) {
    return Preconditions.checkNotNull(
        NetworkModule.createCache(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
