/*
 * Supplies a SessionApi by handing a Retrofit from the injected provider to
 * AppModule.provideHomeService on every get call.
 */
package app.di.module;

import app.data.remote.api.SessionApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserApiProvider implements Factory<SessionApi> {
  private final Provider<Retrofit> provider;

  public UserApiProvider(Provider<Retrofit> provider)
  {
    this.provider = provider;
  }

  @Override public SessionApi get()
  {
    return provideUserApi(provider.get());
  }

  public static UserApiProvider create(Provider<Retrofit> provider)
  {
    return new UserApiProvider(provider);
  }

  /**
   * Static so it works without a factory instance. checkNotNull throws a NullPointerException if
   * AppModule returns null.
   */
  public static SessionApi provideUserApi(Retrofit homeRetrofit)
  {
    return Preconditions.checkNotNull(AppModule.provideHomeService(homeRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
