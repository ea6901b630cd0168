/*
 * Dagger factory that builds a new LearnLanguageGraphRepository on every get(), asking its
 * LearnLanguageApi provider for the API each time; create() only wraps the constructor.
 */
package app.data.remote.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiLoaderFactory implements Factory<LearnLanguageGraphRepository> {
  private final Provider<LearnLanguageApi> provider;

  public ApiLoaderFactory(Provider<LearnLanguageApi> provider) {
    this.provider = provider;
  }

  @Override
  public LearnLanguageGraphRepository get() {
    return new LearnLanguageGraphRepository(provider.get());
  }

  public static ApiLoaderFactory create(Provider<LearnLanguageApi> provider) {
    return new ApiLoaderFactory(provider);
  }
}
