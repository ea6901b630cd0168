/*
 * Builds NextLessonProvider instances for Dagger from five injected providers. The factory holds
 * only the providers and resolves nothing until get() runs; get() then asks each provider for its
 * value and passes the five values straight into the NextLessonProvider constructor.
 */
package app.lesson.download2;

import dagger.internal.Factory;

import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.ContentReleaseSource;
import app.alphabet.repository.CurrentLessonStore;
import app.alphabet.repository.GraphStore;
import app.alphabet.repository.LanguageCombinationRepository;

import javax.inject.Provider;

public final class ContentSessionFactory implements Factory<NextLessonProvider> {
  private final Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ContentReleaseSource> contentReleaseSourceProvider;

  private final Provider<CurrentLessonStore> currentLessonStoreProvider;

  private final Provider<GraphStore> graphStoreProvider;

  /**
   * Only stores the providers. None is called here, so creating the factory does no work on the
   * dependencies themselves.
   */
  public ContentSessionFactory(Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<ContentReleaseSource> contentReleaseSourceProvider,
      Provider<CurrentLessonStore> currentLessonStoreProvider, Provider<GraphStore> graphStoreProvider) {
    this.languageCombinationRepositoryProvider = languageCombinationRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.contentReleaseSourceProvider = contentReleaseSourceProvider;
    this.currentLessonStoreProvider = currentLessonStoreProvider;
    this.graphStoreProvider = graphStoreProvider;
  }

  /**
   * Static entry point that takes the same arguments as the constructor, in the same order, and
   * adds no caching or checks.
   */
  public static ContentSessionFactory create(Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<ContentReleaseSource> contentReleaseSourceProvider,
      Provider<CurrentLessonStore> currentLessonStoreProvider, Provider<GraphStore> graphStoreProvider) {
    return new ContentSessionFactory(languageCombinationRepositoryProvider, authRepositoryProvider, contentReleaseSourceProvider, currentLessonStoreProvider, graphStoreProvider);
  }

  /**
   * Every call constructs a new NextLessonProvider. Whether the arguments are shared instances
   * depends on how each provider is bound. Values go in constructor order: language combination,
   * auth, content release source, current lesson store, graph store.
   */
  @Override
  public NextLessonProvider get() {
    return new NextLessonProvider(languageCombinationRepositoryProvider.get(), authRepositoryProvider.get(), contentReleaseSourceProvider.get(), currentLessonStoreProvider.get(), graphStoreProvider.get());
  }
}
