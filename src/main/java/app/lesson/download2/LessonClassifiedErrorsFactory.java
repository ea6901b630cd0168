/*
 * Creates LessonClassifiedErrors objects from providers for language combinations, users and a
 * ClassifiedErrorService. The factory only records the providers. On each get call it resolves
 * them in constructor order and builds a new instance, so separate calls never share one.
 */
package app.lesson.download2;

import app.alphabet.repository.ClassifiedErrorService;
import app.alphabet.repository.LanguageCombinationRepository;
import app.alphabet.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonClassifiedErrorsFactory implements Factory<LessonClassifiedErrors> {
  private final Provider<LanguageCombinationRepository> languageCombinationRepository;

  private final Provider<UserRepository> userRepository;

  /**
   * Typed ClassifiedErrorService and passed as the third constructor argument, after the language
   * combination and user repositories.
   */
  private final Provider<ClassifiedErrorService> classifiedErrorService;

  public LessonClassifiedErrorsFactory(Provider<LanguageCombinationRepository> languageCombinationRepository,
      Provider<UserRepository> userRepository, Provider<ClassifiedErrorService> classifiedErrorService) {
    this.languageCombinationRepository = languageCombinationRepository;
    this.userRepository = userRepository;
    this.classifiedErrorService = classifiedErrorService;
  }

  public static LessonClassifiedErrorsFactory create(Provider<LanguageCombinationRepository> languageCombinationRepository,
      Provider<UserRepository> userRepository, Provider<ClassifiedErrorService> classifiedErrorService) {
    return new LessonClassifiedErrorsFactory(languageCombinationRepository, userRepository, classifiedErrorService);
  }

  /**
   * Resolves all three providers on each call and keeps no instance.
   */
  @Override
  public LessonClassifiedErrors get() {
    return new LessonClassifiedErrors(languageCombinationRepository.get(), userRepository.get(), classifiedErrorService.get());
  }
}
