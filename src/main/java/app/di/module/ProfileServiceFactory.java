package app.di.module;

import app.data.remote.api.ClientConfigApi;

import c.a.d_2;
import c.a.i_2;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies ClientConfigApi by delegating to the AppModule method of the same name. Each get()
 * builds a new Retrofit proxy.
 */
public final class ProfileServiceFactory implements d_2<ClientConfigApi> {
  private final Provider<Retrofit> provider;

  public ProfileServiceFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static ProfileServiceFactory create(Provider<Retrofit> provider) {
    return new ProfileServiceFactory(provider);
  }

  public static ClientConfigApi provideProfileService(Retrofit retrofit) {
    return i_2.a(AppModule.provideProfileService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ClientConfigApi get() {
    return provideProfileService(provider.get());
  }
}
