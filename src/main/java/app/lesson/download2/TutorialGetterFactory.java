/*
 * Dagger factory for TutorialGetter, built from a LanguageCombinationRepository, a UserRepository,
 * a ContentReleaseSource and a GraphStore. These are the same four dependency types the content
 * availability checker takes. Nothing is resolved until get.
 */
package app.lesson.download2;

import app.alphabet.repository.GraphStore;
import app.alphabet.repository.LanguageCombinationRepository;
import app.alphabet.repository.UserRepository;
import app.alphabet.repository.ContentReleaseSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialGetterFactory implements Factory<TutorialGetter> {
  private final Provider<LanguageCombinationRepository> apiClientProvider;

  private final Provider<UserRepository> languageProvider;

  private final Provider<ContentReleaseSource> sessionProvider;

  private final Provider<GraphStore> storeProvider;

  public TutorialGetterFactory(Provider<LanguageCombinationRepository> apiClientProvider,
      Provider<UserRepository> languageProvider,
      Provider<ContentReleaseSource> sessionProvider,
      Provider<GraphStore> storeProvider) {
    this.apiClientProvider = apiClientProvider;
    this.languageProvider = languageProvider;
    this.sessionProvider = sessionProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public TutorialGetter get() {
    // Every call pulls a value from each provider in field order and returns a new TutorialGetter.
    // Each parameter type is distinct, so the compiler rejects an order that does not match the
    // constructor.
    return new TutorialGetter(apiClientProvider.get(), languageProvider.get(), sessionProvider.get(), storeProvider.get());
  }

  public static TutorialGetterFactory create(Provider<LanguageCombinationRepository> apiClientProvider,
      Provider<UserRepository> languageProvider,
      Provider<ContentReleaseSource> sessionProvider,
      Provider<GraphStore> storeProvider) {
    return new TutorialGetterFactory(apiClientProvider, languageProvider, sessionProvider, storeProvider);
  }
}
