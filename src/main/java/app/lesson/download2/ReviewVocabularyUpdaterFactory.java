package app.lesson.download2;

import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.LanguageCombinationRepository;
import app.alphabet.repository.ReviewSessionRepository;
import app.inject.factories.WarmupReviewSessionsJobScheduler;
import app.caltatec.completions.storage.LessonDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ReviewVocabularyUpdater from six providers, resolving each one again on every get call.
 */
public final class ReviewVocabularyUpdaterFactory implements Factory<ReviewVocabularyUpdater> {
  private final Provider<WarmupReviewSessionsJobScheduler> warmupJobScheduler;

  private final Provider<UpdateReviewVocabularyUseCase> updateReviewVocabularyUseCase;

  private final Provider<LanguageCombinationRepository> languageCombinationRepository;

  private final Provider<AuthRepository> authRepository;

  private final Provider<ReviewSessionRepository> reviewSessionRepository;

  /**
   * Typed as LessonDao despite its name. It is handed to ReviewVocabularyUpdater as the last
   * argument.
   */
  private final Provider<LessonDao> reviewVocabularyDao;

  public ReviewVocabularyUpdaterFactory(Provider<WarmupReviewSessionsJobScheduler> warmupJobScheduler,
      Provider<UpdateReviewVocabularyUseCase> updateReviewVocabularyUseCase,
      Provider<LanguageCombinationRepository> languageCombinationRepository,
      Provider<AuthRepository> authRepository,
      Provider<ReviewSessionRepository> reviewSessionRepository,
      Provider<LessonDao> reviewVocabularyDao) {
    this.warmupJobScheduler = warmupJobScheduler;
    this.updateReviewVocabularyUseCase = updateReviewVocabularyUseCase;
    this.languageCombinationRepository = languageCombinationRepository;
    this.authRepository = authRepository;
    this.reviewSessionRepository = reviewSessionRepository;
    this.reviewVocabularyDao = reviewVocabularyDao;
  }

  /**
   * Static counterpart of the constructor. The parameter order must match it exactly.
   */
  public static ReviewVocabularyUpdaterFactory create(
      Provider<WarmupReviewSessionsJobScheduler> warmupJobScheduler,
      Provider<UpdateReviewVocabularyUseCase> updateReviewVocabularyUseCase,
      Provider<LanguageCombinationRepository> languageCombinationRepository,
      Provider<AuthRepository> authRepository,
      Provider<ReviewSessionRepository> reviewSessionRepository,
      Provider<LessonDao> reviewVocabularyDao) {
    return new ReviewVocabularyUpdaterFactory(warmupJobScheduler, updateReviewVocabularyUseCase, languageCombinationRepository, authRepository, reviewSessionRepository, reviewVocabularyDao);
  }

  @Override
  public ReviewVocabularyUpdater get() {
    // Arguments follow the ReviewVocabularyUpdater constructor's order. Each provider is resolved
    // once per call, so two calls may get different instances unless the bindings are shared.
    return new ReviewVocabularyUpdater(warmupJobScheduler.get(), updateReviewVocabularyUseCase.get(), languageCombinationRepository.get(), authRepository.get(), reviewSessionRepository.get(), reviewVocabularyDao.get());
  }
}
