/*
 * Builds SkuProviderImpl instances for Dagger from providers for a String, the language
 * combination, a user repository and a SkuSource. Each get() call resolves the four providers and
 * constructs a new SkuProviderImpl from their values.
 */
package app.lesson.download2;

import dagger.internal.Factory;

import app.alphabet.repository.LanguageCombinationRepository;
import app.alphabet.repository.SkuSource;
import app.alphabet.repository.UserRepository;

import javax.inject.Provider;

public final class SpeechDataFactory implements Factory<SkuProviderImpl> {
  /**
   * Supplies the String passed first to SkuProviderImpl. Which String that is comes from the
   * graph's binding.
   */
  private final Provider<String> stringProvider;

  private final Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SkuSource> skuSourceProvider;

  public SpeechDataFactory(Provider<String> stringProvider,
      Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<SkuSource> skuSourceProvider) {
    this.stringProvider = stringProvider;
    this.languageCombinationRepositoryProvider = languageCombinationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.skuSourceProvider = skuSourceProvider;
  }

  /**
   * Static creator that forwards its arguments unchanged to the constructor.
   */
  public static SpeechDataFactory create(Provider<String> stringProvider,
      Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<SkuSource> skuSourceProvider) {
    return new SpeechDataFactory(stringProvider, languageCombinationRepositoryProvider, userRepositoryProvider, skuSourceProvider);
  }

  /**
   * Passes the String, language combination, user repository and SkuSource in that order, matching
   * the constructor.
   */
  @Override
  public SkuProviderImpl get() {
    return new SkuProviderImpl(stringProvider.get(), languageCombinationRepositoryProvider.get(), userRepositoryProvider.get(), skuSourceProvider.get());
  }
}
