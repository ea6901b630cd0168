/*
 * Supplies a StatisticsApi. On each get call it fetches a Retrofit from the injected provider and
 * hands it to AppModule.provideProgressService.
 */
package app.di.module;

import app.data.remote.api.StatisticsApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountApiProvider implements Factory<StatisticsApi> {
  private final Provider<Retrofit> provider;

  public AccountApiProvider(Provider<Retrofit> provider)
  {
    this.provider = provider;
  }

  @Override public StatisticsApi get()
  {
    return provideAccountApi(provider.get());
  }

  public static AccountApiProvider create(Provider<Retrofit> provider)
  {
    return new AccountApiProvider(provider);
  }

  /**
   * Static so the creation step can run without a factory instance. checkNotNull throws a
   * NullPointerException with the given message if AppModule returns null.
   */
  public static StatisticsApi provideAccountApi(Retrofit progressRetrofit)
  {
    return Preconditions.checkNotNull(AppModule.provideProgressService(progressRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
