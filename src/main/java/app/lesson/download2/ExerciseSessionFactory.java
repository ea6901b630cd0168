/*
 * Builds CourseDownloader3 instances for Dagger from providers for the language combination, auth,
 * content release source and graph store. The factory itself holds no other state. Each get() call
 * resolves the four providers and constructs a new downloader from the values.
 */
package app.lesson.download2;

import dagger.internal.Factory;

import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.ContentReleaseSource;
import app.alphabet.repository.GraphStore;
import app.alphabet.repository.LanguageCombinationRepository;

import javax.inject.Provider;

public final class ExerciseSessionFactory implements Factory<CourseDownloader3> {
  private final Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ContentReleaseSource> contentReleaseSourceProvider;

  private final Provider<GraphStore> graphStoreProvider;

  /**
   * Keeps the providers for later. Nothing is resolved while the factory is being built.
   */
  public ExerciseSessionFactory(Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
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
  public static ExerciseSessionFactory create(Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<ContentReleaseSource> contentReleaseSourceProvider,
      Provider<GraphStore> graphStoreProvider) {
    return new ExerciseSessionFactory(languageCombinationRepositoryProvider, authRepositoryProvider, contentReleaseSourceProvider, graphStoreProvider);
  }

  /**
   * Returns a new CourseDownloader3 on every call. Arguments are passed in constructor order, with
   * the graph store last.
   */
  @Override
  public CourseDownloader3 get() {
    return new CourseDownloader3(languageCombinationRepositoryProvider.get(), authRepositoryProvider.get(), contentReleaseSourceProvider.get(), graphStoreProvider.get());
  }
}
