/*
 * Builds CourseOverviewRepository from the same four provider types as
 * CourseContentProviderImplFactory: language combinations, auth data, content releases and the
 * graph store. The providers are stored when the factory is made. Every get call resolves them and
 * constructs a separate repository, so the factory caches nothing.
 */
package app.lesson.download2;

import app.alphabet.repository.ContentReleaseSource;
import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.GraphStore;
import app.alphabet.repository.LanguageCombinationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseOverviewRepositoryFactory implements Factory<CourseOverviewRepository> {
  private final Provider<LanguageCombinationRepository> languageCombinationRepository;

  private final Provider<AuthRepository> authRepository;

  /**
   * Despite its name, this field supplies a ContentReleaseSource. It goes into the third
   * constructor slot, after the auth repository.
   */
  private final Provider<ContentReleaseSource> contentVersionRepository;

  private final Provider<GraphStore> graphRepository;

  public CourseOverviewRepositoryFactory(Provider<LanguageCombinationRepository> languageCombinationRepository,
      Provider<AuthRepository> authRepository, Provider<ContentReleaseSource> contentVersionRepository,
      Provider<GraphStore> graphRepository) {
    this.languageCombinationRepository = languageCombinationRepository;
    this.authRepository = authRepository;
    this.contentVersionRepository = contentVersionRepository;
    this.graphRepository = graphRepository;
  }

  public static CourseOverviewRepositoryFactory create(Provider<LanguageCombinationRepository> languageCombinationRepository,
      Provider<AuthRepository> authRepository, Provider<ContentReleaseSource> contentVersionRepository,
      Provider<GraphStore> graphRepository) {
    return new CourseOverviewRepositoryFactory(languageCombinationRepository, authRepository, contentVersionRepository, graphRepository);
  }

  /**
   * The four types differ, so an argument placed in the wrong slot is caught at compile time.
   */
  @Override
  public CourseOverviewRepository get() {
    return new CourseOverviewRepository(languageCombinationRepository.get(), authRepository.get(), contentVersionRepository.get(), graphRepository.get());
  }
}
