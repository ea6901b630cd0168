/*
 * Creates CourseContentProviderImpl from four providers: language combinations, auth data, content
 * releases and the graph store. The constructor and create only record the providers. Each get
 * call resolves all four in constructor order and returns a newly built content provider, with
 * nothing kept between calls.
 */
package app.lesson.download2;

import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.ContentReleaseSource;
import app.alphabet.repository.GraphStore;
import app.alphabet.repository.LanguageCombinationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseContentProviderImplFactory implements Factory<CourseContentProviderImpl> {
  private final Provider<LanguageCombinationRepository> languageCombinationRepository;

  private final Provider<AuthRepository> authRepository;

  /**
   * Holds a ContentReleaseSource despite its name; get passes it third, which matches the
   * constructor order.
   */
  private final Provider<ContentReleaseSource> contentVersionRepository;

  private final Provider<GraphStore> graphRepository;

  public CourseContentProviderImplFactory(Provider<LanguageCombinationRepository> languageCombinationRepository,
      Provider<AuthRepository> authRepository, Provider<ContentReleaseSource> contentVersionRepository,
      Provider<GraphStore> graphRepository) {
    this.languageCombinationRepository = languageCombinationRepository;
    this.authRepository = authRepository;
    this.contentVersionRepository = contentVersionRepository;
    this.graphRepository = graphRepository;
  }

  public static CourseContentProviderImplFactory create(Provider<LanguageCombinationRepository> languageCombinationRepository,
      Provider<AuthRepository> authRepository, Provider<ContentReleaseSource> contentVersionRepository,
      Provider<GraphStore> graphRepository) {
    return new CourseContentProviderImplFactory(languageCombinationRepository, authRepository, contentVersionRepository, graphRepository);
  }

  /**
   * There is no caching, so two get calls give two distinct content providers.
   */
  @Override
  public CourseContentProviderImpl get() {
    return new CourseContentProviderImpl(languageCombinationRepository.get(), authRepository.get(), contentVersionRepository.get(), graphRepository.get());
  }
}
