/*
 * Dagger factory that yields SessionServiceImpl instances: each get() builds a new one from the
 * SessionApi the provider returns at that moment, and create() wraps the constructor.
 */
package app.data.remote.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryRepositoryFactory implements Factory<SessionServiceImpl> {
  private final Provider<SessionApi> provider;

  public HistoryRepositoryFactory(Provider<SessionApi> provider) {
    this.provider = provider;
  }

  @Override
  public SessionServiceImpl get() {
    return new SessionServiceImpl(provider.get());
  }

  public static HistoryRepositoryFactory create(Provider<SessionApi> provider) {
    return new HistoryRepositoryFactory(provider);
  }
}
