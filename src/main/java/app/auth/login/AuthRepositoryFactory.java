/*
 * Builds a new AuthRepositoryImpl on each get call, using the AuthApi the injected provider
 * returns at that moment; create is a static shortcut to the constructor.
 */
package app.auth.login;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AuthRepositoryFactory implements Factory<AuthRepositoryImpl> {
  private final Provider<AuthApi> provider;

  public AuthRepositoryFactory(Provider<AuthApi> provider)
  {
    this.provider = provider;
  }

  @Override public AuthRepositoryImpl get()
  {
    return new AuthRepositoryImpl(provider.get());
  }

  public static AuthRepositoryFactory create(Provider<AuthApi> provider)
  {
    return new AuthRepositoryFactory(provider);
  }
}
