/*
 * Supplies the VocabularyApi client: get() takes Retrofit from the provider and passes it to
 * AppModule.provideUserService, which calls retrofit.create for that interface. Preconditions
 * turns a null result into a NullPointerException.
 */
package app.di.module;

import app.data.remote.api.VocabularyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<VocabularyApi> {
  private final Provider<Retrofit> provider;

  public ApiServiceFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static ApiServiceFactory create(Provider<Retrofit> provider) {
    return new ApiServiceFactory(provider);
  }

  public static VocabularyApi provideApiService(Retrofit retrofit) {
    return Preconditions.checkNotNull(AppModule.provideUserService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VocabularyApi get() {
    // Nothing here keeps the proxy, so each call creates a new one that shares the given
    // Retrofit's configuration.
    return provideApiService(provider.get());
  }
}
