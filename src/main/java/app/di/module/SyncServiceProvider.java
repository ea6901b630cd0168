/*
 * Supplies a LearnedItemsApi by passing a Retrofit from the injected provider to
 * AppModule.provideReviewService each time get runs.
 */
package app.di.module;

import api.learneditems.LearnedItemsApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyncServiceProvider implements Factory<LearnedItemsApi> {
  private final Provider<Retrofit> provider;

  public SyncServiceProvider(Provider<Retrofit> provider)
  {
    this.provider = provider;
  }

  @Override public LearnedItemsApi get()
  {
    return provideSyncService(provider.get());
  }

  public static SyncServiceProvider create(Provider<Retrofit> provider)
  {
    return new SyncServiceProvider(provider);
  }

  /**
   * Can be called directly with an existing Retrofit. A null service from AppModule stops here
   * with a NullPointerException and the message shown.
   */
  public static LearnedItemsApi provideSyncService(Retrofit reviewRetrofit)
  {
    return Preconditions.checkNotNull(AppModule.provideReviewService(reviewRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
