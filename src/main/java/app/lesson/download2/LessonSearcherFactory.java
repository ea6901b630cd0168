/*
 * Dagger factory for LessonSearcher. It can reach that class's package-private constructor because
 * both sit in the same package. It holds providers for the LanguageCombinationRepository,
 * AuthRepository, ContentReleaseSource and GraphStore that the searcher uses.
 */
package app.lesson.download2;

import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.ContentReleaseSource;
import app.alphabet.repository.GraphStore;
import app.alphabet.repository.LanguageCombinationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonSearcherFactory implements Factory<LessonSearcher> {
  private final Provider<LanguageCombinationRepository> apiClientProvider;

  private final Provider<AuthRepository> schedulerProvider;

  private final Provider<ContentReleaseSource> sessionProvider;

  private final Provider<GraphStore> storeProvider;

  public LessonSearcherFactory(Provider<LanguageCombinationRepository> apiClientProvider,
      Provider<AuthRepository> schedulerProvider,
      Provider<ContentReleaseSource> sessionProvider,
      Provider<GraphStore> storeProvider) {
    this.apiClientProvider = apiClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.sessionProvider = sessionProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public LessonSearcher get() {
    // Resolves all four providers on every call and builds a new searcher. The GraphStore goes
    // last, in the slot the searcher uses for its graph loads.
    return new LessonSearcher(apiClientProvider.get(), schedulerProvider.get(), sessionProvider.get(), storeProvider.get());
  }

  public static LessonSearcherFactory create(Provider<LanguageCombinationRepository> apiClientProvider,
      Provider<AuthRepository> schedulerProvider,
      Provider<ContentReleaseSource> sessionProvider,
      Provider<GraphStore> storeProvider) {
    return new LessonSearcherFactory(apiClientProvider, schedulerProvider, sessionProvider, storeProvider);
  }
}
