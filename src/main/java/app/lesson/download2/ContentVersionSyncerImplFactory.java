/*
 * Creates ContentVersionSyncerImpl from four providers: language combinations, users, content
 * releases and the graph store. Construction is deferred: the constructor only records the
 * providers, and get resolves them and builds a new syncer each time it is called. No value is
 * cached between calls.
 */
package app.lesson.download2;

import app.alphabet.repository.ContentReleaseSource;
import app.alphabet.repository.GraphStore;
import app.alphabet.repository.LanguageCombinationRepository;
import app.alphabet.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentVersionSyncerImplFactory implements Factory<ContentVersionSyncerImpl> {
  private final Provider<LanguageCombinationRepository> languageCombinationRepository;

  private final Provider<UserRepository> userRepository;

  /**
   * The field names differ from their types: contentVersionRepository holds a ContentReleaseSource
   * and graphRepository holds a GraphStore. get passes them by position, so the argument order
   * matters, not the names.
   */
  private final Provider<ContentReleaseSource> contentVersionRepository;

  private final Provider<GraphStore> graphRepository;

  public ContentVersionSyncerImplFactory(Provider<LanguageCombinationRepository> languageCombinationRepository,
      Provider<UserRepository> userRepository, Provider<ContentReleaseSource> contentVersionRepository,
      Provider<GraphStore> graphRepository) {
    this.languageCombinationRepository = languageCombinationRepository;
    this.userRepository = userRepository;
    this.contentVersionRepository = contentVersionRepository;
    this.graphRepository = graphRepository;
  }

  public static ContentVersionSyncerImplFactory create(Provider<LanguageCombinationRepository> languageCombinationRepository,
      Provider<UserRepository> userRepository, Provider<ContentReleaseSource> contentVersionRepository,
      Provider<GraphStore> graphRepository) {
    return new ContentVersionSyncerImplFactory(languageCombinationRepository, userRepository, contentVersionRepository, graphRepository);
  }

  @Override
  public ContentVersionSyncerImpl get() {
    return new ContentVersionSyncerImpl(languageCombinationRepository.get(), userRepository.get(), contentVersionRepository.get(), graphRepository.get());
  }
}
