/*
 * Builds LessonListProvider instances for Dagger from providers for the language combination,
 * auth, content release source and graph store. The factory keeps only the providers. Each get()
 * call resolves them and builds a new LessonListProvider.
 */
package app.lesson.download2;

import dagger.internal.Factory;

import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.ContentReleaseSource;
import app.alphabet.repository.GraphStore;
import app.alphabet.repository.LanguageCombinationRepository;

import javax.inject.Provider;

public final class ReviewQueueFactory implements Factory<LessonListProvider> {
  private final Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ContentReleaseSource> contentReleaseSourceProvider;

  private final Provider<GraphStore> graphStoreProvider;

  /**
   * Stores the providers for later. None is called during construction.
   */
  public ReviewQueueFactory(Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<ContentReleaseSource> contentReleaseSourceProvider,
      Provider<GraphStore> graphStoreProvider) {
    this.languageCombinationRepositoryProvider = languageCombinationRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.contentReleaseSourceProvider = contentReleaseSourceProvider;
    this.graphStoreProvider = graphStoreProvider;
  }

  /**
   * Static creator that forwards its arguments unchanged to the constructor.
   */
  public static ReviewQueueFactory create(Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<ContentReleaseSource> contentReleaseSourceProvider,
      Provider<GraphStore> graphStoreProvider) {
    return new ReviewQueueFactory(languageCombinationRepositoryProvider, authRepositoryProvider, contentReleaseSourceProvider, graphStoreProvider);
  }

  /**
   * Constructs a new LessonListProvider on every call, with the graph store passed last to match
   * the constructor.
   */
  @Override
  public LessonListProvider get() {
    return new LessonListProvider(languageCombinationRepositoryProvider.get(), authRepositoryProvider.get(), contentReleaseSourceProvider.get(), graphStoreProvider.get());
  }
}
