/*
 * Dagger factory for LearnLanguagesRepository: each get() builds a new repository with the
 * LearnLanguagesApi the provider returns at that moment, and create() is a static shorthand for
 * the constructor.
 */
package app.data.remote.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearnLanguagesRepositoryFactory implements Factory<LearnLanguagesRepository> {
  private final Provider<LearnLanguagesApi> provider;

  public LearnLanguagesRepositoryFactory(Provider<LearnLanguagesApi> provider) {
    this.provider = provider;
  }

  @Override
  public LearnLanguagesRepository get() {
    return new LearnLanguagesRepository(provider.get());
  }

  public static LearnLanguagesRepositoryFactory create(Provider<LearnLanguagesApi> provider) {
    return new LearnLanguagesRepositoryFactory(provider);
  }
}
