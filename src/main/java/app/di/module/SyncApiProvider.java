/*
 * Supplies a SkusApi by handing a Retrofit from the injected provider to
 * AppModule.provideMediaService on every get call.
 */
package app.di.module;

import app.skus.remote.SkusApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyncApiProvider implements Factory<SkusApi> {
  private final Provider<Retrofit> provider;

  public SyncApiProvider(Provider<Retrofit> provider)
  {
    this.provider = provider;
  }

  @Override public SkusApi get()
  {
    return provideSyncApi(provider.get());
  }

  public static SyncApiProvider create(Provider<Retrofit> provider)
  {
    return new SyncApiProvider(provider);
  }

  /**
   * Static so it can run without a factory instance. If AppModule returns null, checkNotNull
   * throws a NullPointerException.
   */
  public static SkusApi provideSyncApi(Retrofit mediaRetrofit)
  {
    return Preconditions.checkNotNull(AppModule.provideMediaService(mediaRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
