/*
 * Supplies PurchaseApi: get() takes Retrofit from the provider and passes it to
 * AppModule.provideStatsService, which calls retrofit.create(PurchaseApi.class). Preconditions
 * rejects a null result.
 */
package app.di.module;

import app.data.remote.api.PurchaseApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StatsServiceFactory implements Factory<PurchaseApi> {
  private final Provider<Retrofit> provider;

  public StatsServiceFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static StatsServiceFactory create(Provider<Retrofit> provider) {
    return new StatsServiceFactory(provider);
  }

  public static PurchaseApi provideStatsService(Retrofit retrofit) {
    return Preconditions.checkNotNull(AppModule.provideStatsService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PurchaseApi get() {
    // Every call creates a new proxy from the Retrofit that the provider returns.
    return provideStatsService(provider.get());
  }
}
