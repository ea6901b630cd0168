/*
 * Supplies GraphContentProvider instances for Dagger. The four providers are stored at
 * construction, and each get() call pulls one value from every provider and builds a fresh
 * GraphContentProvider from them. Its first three provider types are shared with several other
 * factories in this package, and it adds a GraphStore.
 */
package app.lesson.download2;

import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.ContentReleaseSource;
import app.alphabet.repository.GraphStore;
import app.alphabet.repository.LanguageCombinationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GraphContentProviderFactory
    implements Factory<GraphContentProvider> {
  private final Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ContentReleaseSource> contentReleaseSourceProvider;

  /**
   * The one dependency that sets this factory apart; it goes last into the constructor call in
   * get().
   */
  private final Provider<GraphStore> graphStoreProvider;

  public GraphContentProviderFactory(
      Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ContentReleaseSource> contentReleaseSourceProvider,
      Provider<GraphStore> graphStoreProvider) {
    this.languageCombinationRepositoryProvider = languageCombinationRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.contentReleaseSourceProvider = contentReleaseSourceProvider;
    this.graphStoreProvider = graphStoreProvider;
  }

  public static GraphContentProviderFactory create(
      Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ContentReleaseSource> contentReleaseSourceProvider,
      Provider<GraphStore> graphStoreProvider) {
    return new GraphContentProviderFactory(languageCombinationRepositoryProvider, authRepositoryProvider, contentReleaseSourceProvider, graphStoreProvider);
  }

  @Override
  public GraphContentProvider get() {
    // Providers resolve in argument order, so a failing provider stops the ones after it from
    // being called.
    return new GraphContentProvider(languageCombinationRepositoryProvider.get(), authRepositoryProvider.get(), contentReleaseSourceProvider.get(), graphStoreProvider.get());
  }
}
