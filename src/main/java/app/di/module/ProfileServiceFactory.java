/*
 * Supplies ClientConfigApi: get() takes Retrofit from the provider and passes it to
 * AppModule.provideProfileService, which returns retrofit.create(ClientConfigApi.class).
 * Preconditions throws a NullPointerException with the fixed message on null.
 */
package app.di.module;

import app.data.remote.api.ClientConfigApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileServiceFactory implements Factory<ClientConfigApi> {
  private final Provider<Retrofit> provider;

  public ProfileServiceFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static ProfileServiceFactory create(Provider<Retrofit> provider) {
    return new ProfileServiceFactory(provider);
  }

  public static ClientConfigApi provideProfileService(Retrofit retrofit) {
    return Preconditions.checkNotNull(AppModule.provideProfileService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ClientConfigApi get() {
    // Each call yields a new proxy configured by the provided Retrofit.
    return provideProfileService(provider.get());
  }
}
