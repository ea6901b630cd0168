/*
 * Builds ReviewVocabularyUpdater objects from six providers: a warmup job scheduler, an
 * UpdateReviewVocabularyUseCase, language combinations, auth data, review sessions and a
 * LessonDao. The constructor and create only store the providers. Each get call resolves all six
 * and passes them in the same order to a new updater. Nothing is cached, so repeated get calls
 * produce separate updaters.
 */
package app.lesson.download2;

import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.LanguageCombinationRepository;
import app.alphabet.repository.ReviewSessionRepository;
import app.inject.factories.WarmupReviewSessionsJobScheduler;
import app.caltatec.completions.storage.LessonDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewVocabularyUpdaterFactory implements Factory<ReviewVocabularyUpdater> {
  /**
   * The same scheduler type that CompletionsSyncerFactory uses; it is placed first in the
   * constructor.
   */
  private final Provider<WarmupReviewSessionsJobScheduler> warmupJobScheduler;

  private final Provider<UpdateReviewVocabularyUseCase> updateReviewVocabularyUseCase;

  private final Provider<LanguageCombinationRepository> languageCombinationRepository;

  private final Provider<AuthRepository> authRepository;

  /**
   * Typed ReviewSessionRepository; it is the fifth constructor argument, just before the
   * LessonDao.
   */
  private final Provider<ReviewSessionRepository> reviewSessionRepository;

  /**
   * It is handed to ReviewVocabularyUpdater as the last argument.
   */
  private final Provider<LessonDao> lessonDao;

  public ReviewVocabularyUpdaterFactory(Provider<WarmupReviewSessionsJobScheduler> warmupJobScheduler,
      Provider<UpdateReviewVocabularyUseCase> updateReviewVocabularyUseCase,
      Provider<LanguageCombinationRepository> languageCombinationRepository,
      Provider<AuthRepository> authRepository,
      Provider<ReviewSessionRepository> reviewSessionRepository,
      Provider<LessonDao> lessonDao) {
    this.warmupJobScheduler = warmupJobScheduler;
    this.updateReviewVocabularyUseCase = updateReviewVocabularyUseCase;
    this.languageCombinationRepository = languageCombinationRepository;
    this.authRepository = authRepository;
    this.reviewSessionRepository = reviewSessionRepository;
    this.lessonDao = lessonDao;
  }

  /**
   * Static shortcut to the constructor; the arguments keep the same six-slot order.
   */
  public static ReviewVocabularyUpdaterFactory create(
      Provider<WarmupReviewSessionsJobScheduler> warmupJobScheduler,
      Provider<UpdateReviewVocabularyUseCase> updateReviewVocabularyUseCase,
      Provider<LanguageCombinationRepository> languageCombinationRepository,
      Provider<AuthRepository> authRepository,
      Provider<ReviewSessionRepository> reviewSessionRepository,
      Provider<LessonDao> lessonDao) {
    return new ReviewVocabularyUpdaterFactory(warmupJobScheduler, updateReviewVocabularyUseCase, languageCombinationRepository, authRepository, reviewSessionRepository, lessonDao);
  }

  /**
   * All six types differ, so a misplaced argument fails to compile instead of wiring the wrong
   * dependency.
   */
  @Override
  public ReviewVocabularyUpdater get() {
    return new ReviewVocabularyUpdater(warmupJobScheduler.get(), updateReviewVocabularyUseCase.get(), languageCombinationRepository.get(), authRepository.get(), reviewSessionRepository.get(), lessonDao.get());
  }
}
