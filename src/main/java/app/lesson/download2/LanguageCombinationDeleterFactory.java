/*
 * Dagger factory that creates a LanguageCombinationDeleter from a CurrentLessonStore and a
 * LanguageCombinationRepository.
 */
package app.lesson.download2;

import app.alphabet.repository.CurrentLessonStore;
import app.alphabet.repository.LanguageCombinationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageCombinationDeleterFactory implements Factory<LanguageCombinationDeleter> {
  /**
   * Held as a Provider rather than a value, so the store is looked up only when get runs.
   */
  private final Provider<CurrentLessonStore> storeProvider;

  private final Provider<LanguageCombinationRepository> apiClientProvider;

  public LanguageCombinationDeleterFactory(Provider<CurrentLessonStore> storeProvider,
      Provider<LanguageCombinationRepository> apiClientProvider) {
    this.storeProvider = storeProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public LanguageCombinationDeleter get() {
    // Passes the store first and the repository second, matching the deleter's constructor. Each
    // call yields a new deleter.
    return new LanguageCombinationDeleter(storeProvider.get(), apiClientProvider.get());
  }

  public static LanguageCombinationDeleterFactory create(Provider<CurrentLessonStore> storeProvider,
      Provider<LanguageCombinationRepository> apiClientProvider) {
    return new LanguageCombinationDeleterFactory(storeProvider, apiClientProvider);
  }
}
