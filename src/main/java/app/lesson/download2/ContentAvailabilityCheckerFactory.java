/*
 * Builds ContentAvailabilityChecker instances for Dagger from four providers: a
 * LanguageCombinationRepository, a UserRepository, a ContentReleaseSource and a GraphStore. The
 * constructor and create only store the providers, so no dependency is looked up until get runs.
 */
package app.lesson.download2;

import app.alphabet.repository.ContentReleaseSource;
import app.alphabet.repository.GraphStore;
import app.alphabet.repository.LanguageCombinationRepository;
import app.alphabet.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentAvailabilityCheckerFactory implements Factory<ContentAvailabilityChecker> {
  private final Provider<LanguageCombinationRepository> apiClientProvider;

  private final Provider<UserRepository> languageProvider;

  private final Provider<ContentReleaseSource> sessionProvider;

  private final Provider<GraphStore> storeProvider;

  public ContentAvailabilityCheckerFactory(Provider<LanguageCombinationRepository> apiClientProvider,
      Provider<UserRepository> languageProvider,
      Provider<ContentReleaseSource> sessionProvider,
      Provider<GraphStore> storeProvider) {
    this.apiClientProvider = apiClientProvider;
    this.languageProvider = languageProvider;
    this.sessionProvider = sessionProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ContentAvailabilityChecker get() {
    // Every call asks all four providers for their current value and constructs a new checker. The
    // values go in the constructor's order: language combination repository, user repository,
    // release source, graph store. Whether checkers share those values depends on how each
    // provider is bound.
    return new ContentAvailabilityChecker(apiClientProvider.get(), languageProvider.get(), sessionProvider.get(), storeProvider.get());
  }

  public static ContentAvailabilityCheckerFactory create(Provider<LanguageCombinationRepository> apiClientProvider,
      Provider<UserRepository> languageProvider,
      Provider<ContentReleaseSource> sessionProvider,
      Provider<GraphStore> storeProvider) {
    return new ContentAvailabilityCheckerFactory(apiClientProvider, languageProvider, sessionProvider, storeProvider);
  }
}
