/*
 * Creates CurrentLessonProviderImpl from the same two providers as CurrentLessonManagerFactory: a
 * current lesson store and a language combination repository. Every get call resolves both and
 * builds a new provider object.
 */
package app.lesson.download2;

import app.alphabet.repository.CurrentLessonStore;
import app.alphabet.repository.LanguageCombinationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentLessonProviderImplFactory implements Factory<CurrentLessonProviderImpl> {
  private final Provider<CurrentLessonStore> courseRepository;

  private final Provider<LanguageCombinationRepository> languageCombinationRepository;

  public CurrentLessonProviderImplFactory(Provider<CurrentLessonStore> courseRepository,
      Provider<LanguageCombinationRepository> languageCombinationRepository) {
    this.courseRepository = courseRepository;
    this.languageCombinationRepository = languageCombinationRepository;
  }

  public static CurrentLessonProviderImplFactory create(Provider<CurrentLessonStore> courseRepository,
      Provider<LanguageCombinationRepository> languageCombinationRepository) {
    return new CurrentLessonProviderImplFactory(courseRepository, languageCombinationRepository);
  }

  /**
   * The constructor takes the store first, then the language combination repository; the two types
   * differ, so a swap fails to compile.
   */
  @Override
  public CurrentLessonProviderImpl get() {
    return new CurrentLessonProviderImpl(courseRepository.get(), languageCombinationRepository.get());
  }
}
