/*
 * Builds UserLanguageUpdater instances for Dagger from a language combination repository and a
 * user repository. The constructor and create keep the two providers. Each get() resolves them,
 * the combination first, and returns a new UserLanguageUpdater.
 */
package app.lesson.download2;

import app.alphabet.repository.LanguageCombinationRepository;
import app.alphabet.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLanguageUpdaterFactory
    implements Factory<UserLanguageUpdater> {
  private final Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UserLanguageUpdaterFactory(
      Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.languageCombinationRepositoryProvider = languageCombinationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static UserLanguageUpdaterFactory create(
      Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UserLanguageUpdaterFactory(languageCombinationRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public UserLanguageUpdater get() {
    // Nothing is cached, so each caller gets its own UserLanguageUpdater; whether the repositories
    // are shared depends on their bindings.
    return new UserLanguageUpdater(languageCombinationRepositoryProvider.get(), userRepositoryProvider.get());
  }
}
