/*
 * Builds CourseCacheCleaner instances for Dagger from six providers: language combination, user
 * repository, content release source, current lesson store, a File and the graph store. The
 * factory holds only these providers. Each get() call resolves all six and hands the values to a
 * new CourseCacheCleaner.
 */
package app.lesson.download2;

import dagger.internal.Factory;

import app.alphabet.repository.ContentReleaseSource;
import app.alphabet.repository.CurrentLessonStore;
import app.alphabet.repository.GraphStore;
import app.alphabet.repository.LanguageCombinationRepository;
import app.alphabet.repository.UserRepository;

import java.io.File;

import javax.inject.Provider;

public final class OfflineStoreFactory implements Factory<CourseCacheCleaner> {
  private final Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ContentReleaseSource> contentReleaseSourceProvider;

  private final Provider<CurrentLessonStore> currentLessonStoreProvider;

  private final Provider<File> fileProvider;

  private final Provider<GraphStore> graphStoreProvider;

  /**
   * Stores the providers without calling any of them. Their order matches the CourseCacheCleaner
   * constructor, and get() depends on that order.
   */
  public OfflineStoreFactory(Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<ContentReleaseSource> contentReleaseSourceProvider,
      Provider<CurrentLessonStore> currentLessonStoreProvider, Provider<File> fileProvider,
      Provider<GraphStore> graphStoreProvider) {
    this.languageCombinationRepositoryProvider = languageCombinationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contentReleaseSourceProvider = contentReleaseSourceProvider;
    this.currentLessonStoreProvider = currentLessonStoreProvider;
    this.fileProvider = fileProvider;
    this.graphStoreProvider = graphStoreProvider;
  }

  /**
   * Static creator that forwards all six providers unchanged to the constructor.
   */
  public static OfflineStoreFactory create(Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<ContentReleaseSource> contentReleaseSourceProvider,
      Provider<CurrentLessonStore> currentLessonStoreProvider, Provider<File> fileProvider,
      Provider<GraphStore> graphStoreProvider) {
    return new OfflineStoreFactory(languageCombinationRepositoryProvider, userRepositoryProvider, contentReleaseSourceProvider, currentLessonStoreProvider, fileProvider, graphStoreProvider);
  }

  /**
   * Constructs a new CourseCacheCleaner on every call. The File is passed fifth and the graph
   * store last. Swapping arguments of different types would fail to compile, so the order is fixed
   * by the constructor's signature.
   */
  @Override
  public CourseCacheCleaner get() {
    return new CourseCacheCleaner(languageCombinationRepositoryProvider.get(), userRepositoryProvider.get(), contentReleaseSourceProvider.get(), currentLessonStoreProvider.get(), fileProvider.get(), graphStoreProvider.get());
  }
}
