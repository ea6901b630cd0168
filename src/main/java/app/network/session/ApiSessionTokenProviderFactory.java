/*
 * Dagger factory that resolves a SessionStore and wraps it in a new ApiSessionTokenProvider on
 * each get().
 */
package app.network.session;

import app.alphabet.repository.SessionStore;

import javax.inject.Provider;

public final class ApiSessionTokenProviderFactory implements dagger.internal.Factory<ApiSessionTokenProvider> {
  private final Provider<SessionStore> sessionHolderProvider;

  public ApiSessionTokenProviderFactory(Provider<SessionStore> sessionHolderProvider) {
    this.sessionHolderProvider = sessionHolderProvider;
  }

  public static ApiSessionTokenProviderFactory create(Provider<SessionStore> sessionHolderProvider) {
    return new ApiSessionTokenProviderFactory(sessionHolderProvider);
  }

  @Override
  public ApiSessionTokenProvider get() {
    // This factory is in the same package, so it can call the package-private constructor. The
    // token provider keeps the store and queries it on every token request.
    return new ApiSessionTokenProvider(sessionHolderProvider.get());
  }
}
