/*
 * Supplies a UserApi by passing a Retrofit from the injected provider to
 * AppModule.provideSubscriptionService each time get runs.
 */
package app.di.module;

import app.data.remote.api.UserApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsApiProvider implements Factory<UserApi> {
  private final Provider<Retrofit> provider;

  public SettingsApiProvider(Provider<Retrofit> provider)
  {
    this.provider = provider;
  }

  @Override public UserApi get()
  {
    return provideSettingsApi(provider.get());
  }

  public static SettingsApiProvider create(Provider<Retrofit> provider)
  {
    return new SettingsApiProvider(provider);
  }

  /**
   * Static so it can be called without a factory instance. A null result from AppModule throws a
   * NullPointerException with the message shown.
   */
  public static UserApi provideSettingsApi(Retrofit subscriptionRetrofit)
  {
    return Preconditions.checkNotNull(AppModule.provideSubscriptionService(subscriptionRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
