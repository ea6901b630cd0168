/*
 * Creates CurrentLessonManager objects from a current lesson store provider and a language
 * combination repository provider. Both are resolved on each get call, and a new manager is built
 * every time.
 */
package app.lesson.download2;

import app.alphabet.repository.CurrentLessonStore;
import app.alphabet.repository.LanguageCombinationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentLessonManagerFactory implements Factory<CurrentLessonManager> {
  /**
   * Named courseRepository but supplies a CurrentLessonStore; it fills the first constructor slot.
   */
  private final Provider<CurrentLessonStore> courseRepository;

  private final Provider<LanguageCombinationRepository> languageCombinationRepository;

  public CurrentLessonManagerFactory(Provider<CurrentLessonStore> courseRepository,
      Provider<LanguageCombinationRepository> languageCombinationRepository) {
    this.courseRepository = courseRepository;
    this.languageCombinationRepository = languageCombinationRepository;
  }

  public static CurrentLessonManagerFactory create(Provider<CurrentLessonStore> courseRepository,
      Provider<LanguageCombinationRepository> languageCombinationRepository) {
    return new CurrentLessonManagerFactory(courseRepository, languageCombinationRepository);
  }

  @Override
  public CurrentLessonManager get() {
    return new CurrentLessonManager(courseRepository.get(), languageCombinationRepository.get());
  }
}
