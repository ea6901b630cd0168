/*
 * Builds UpdateUserAlphabetUseCaseImpl instances for Dagger from providers for the language
 * combination, auth and an AlphabetLoader. Each get() call resolves all three providers and
 * constructs a new use case.
 */
package app.lesson.download2;

import dagger.internal.Factory;

import app.alphabet.repository.AlphabetLoader;
import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.LanguageCombinationRepository;

import javax.inject.Provider;

public final class SettingsFactory implements Factory<UpdateUserAlphabetUseCaseImpl> {
  private final Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * This provider supplies the AlphabetLoader passed third to the use case.
   */
  private final Provider<AlphabetLoader> alphabetRepositoryProvider;

  public SettingsFactory(Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<AlphabetLoader> alphabetRepositoryProvider) {
    this.languageCombinationRepositoryProvider = languageCombinationRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.alphabetRepositoryProvider = alphabetRepositoryProvider;
  }

  /**
   * Static creator that forwards its arguments unchanged to the constructor.
   */
  public static SettingsFactory create(Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<AlphabetLoader> alphabetRepositoryProvider) {
    return new SettingsFactory(languageCombinationRepositoryProvider, authRepositoryProvider, alphabetRepositoryProvider);
  }

  /**
   * Every call constructs a new UpdateUserAlphabetUseCaseImpl, with values in constructor order.
   */
  @Override
  public UpdateUserAlphabetUseCaseImpl get() {
    return new UpdateUserAlphabetUseCaseImpl(languageCombinationRepositoryProvider.get(), authRepositoryProvider.get(), alphabetRepositoryProvider.get());
  }
}
