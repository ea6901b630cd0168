/*
 * Supplies LearnLanguageApi: get() takes Retrofit from the provider and passes it to
 * AppModule.provideTrainerService, which returns retrofit.create(LearnLanguageApi.class).
 * Preconditions throws a NullPointerException with the fixed message on null.
 */
package app.di.module;

import app.data.remote.api.LearnLanguageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TrainerServiceFactory implements Factory<LearnLanguageApi> {
  private final Provider<Retrofit> provider;

  public TrainerServiceFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static TrainerServiceFactory create(Provider<Retrofit> provider) {
    return new TrainerServiceFactory(provider);
  }

  public static LearnLanguageApi provideTrainerService(Retrofit retrofit) {
    return Preconditions.checkNotNull(AppModule.provideTrainerService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LearnLanguageApi get() {
    // Nothing here caches the proxy, so each call builds a new one over the given Retrofit.
    return provideTrainerService(provider.get());
  }
}
