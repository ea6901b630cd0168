/*
 * Binds AuthRepository to AuthRepositoryImpl: get() takes the implementation from the provider and
 * returns it unchanged through AppModule.asLanguageSource. The interface binding therefore hands
 * out whatever instance that provider gives, and Preconditions rejects null.
 */
package app.di.module;

import app.auth.login.AuthRepository;
import app.auth.login.AuthRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LanguageSourceFactory implements Factory<AuthRepository> {
  private final Provider<AuthRepositoryImpl> provider;

  public LanguageSourceFactory(Provider<AuthRepositoryImpl> provider) {
    this.provider = provider;
  }

  public static LanguageSourceFactory create(Provider<AuthRepositoryImpl> provider) {
    return new LanguageSourceFactory(provider);
  }

  public static AuthRepository provideLanguageSource(AuthRepositoryImpl authRepositoryImpl) {
    return Preconditions.checkNotNull(AppModule.asLanguageSource(authRepositoryImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthRepository get() {
    // No wrapping or copying happens here, so whether instances are shared depends on the provider
    // alone.
    return provideLanguageSource(provider.get());
  }
}
