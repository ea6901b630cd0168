/*
 * Supplies the AuthApi client: get() takes Retrofit from the provider and passes it to
 * AppModule.provideLanguageService, which calls retrofit.create(AuthApi.class). Preconditions
 * rejects a null result.
 */
package app.di.module;

import app.auth.login.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LessonServiceFactory implements Factory<AuthApi> {
  private final Provider<Retrofit> provider;

  public LessonServiceFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static LessonServiceFactory create(Provider<Retrofit> provider) {
    return new LessonServiceFactory(provider);
  }

  public static AuthApi provideLessonSyncService(Retrofit retrofit) {
    return Preconditions.checkNotNull(AppModule.provideLanguageService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthApi get() {
    // Each call builds a new proxy from the Retrofit that the provider returns.
    return provideLessonSyncService(provider.get());
  }
}
