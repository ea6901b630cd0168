/*
 * Collects the dependencies a CaltaTecEventHandler needs. These are lesson download and
 * next-lesson use cases, a completable task, a vocabulary updater, four event sources, a download
 * manager, a warmup job scheduler and a Boolean preference. The static create simply forwards to
 * the constructor, which stores each provider in its own final field. Only get() reads the
 * providers and hands their values on. Adding or reordering a handler dependency means changing
 * the field list, both parameter lists and the get() call together, all in the same order.
 */
package app.di.factory.reminder;

import app.inject.session.factory.FunnelEvents;
import app.inject.session.factory.LessonEvents;
import app.inject.session.factory.LessonSessionEvents;
import app.inject.session.factory.VocabularyReviewEvents;
import app.inject.factories.WarmupReviewSessionsJobScheduler;
import app.lesson.download2.CompletableTask;
import app.lesson.download2.DownloadManager;
import app.lesson.download2.GetNextLessonUseCase;
import app.lesson.download2.LessonDownloadUseCase;
import app.lesson.download2.VocabularyUpdater;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new CaltaTecEventHandler on each get() and resolves all eleven providers at that
 * time. Creating this factory resolves nothing.
 */
public final class CaltaTecEventHandler_Factory implements Factory<CaltaTecEventHandler> {
  private final Provider<LessonDownloadUseCase> lessonDownloadUseCase;

  private final Provider<CompletableTask> completableTask;

  private final Provider<VocabularyUpdater> vocabularyUpdater;

  /**
   * The field named habitRule holds the LessonEvents provider, and its value fills the fourth
   * constructor argument.
   */
  private final Provider<LessonEvents> habitRule;

  /**
   * The field named habitRepository supplies LessonSessionEvents, passed fifth.
   */
  private final Provider<LessonSessionEvents> habitRepository;

  /**
   * The field named reminderRule supplies VocabularyReviewEvents, passed sixth.
   */
  private final Provider<VocabularyReviewEvents> reminderRule;

  private final Provider<GetNextLessonUseCase> getNextLessonUseCase;

  /**
   * This DownloadManager is the app.lesson.download2 type, used without a type argument. It is not
   * the generic download manager that the core factories take.
   */
  private final Provider<DownloadManager> contentDownloadManager;

  /**
   * Supplies the WarmupReviewSessionsJobScheduler, the ninth handler argument.
   */
  private final Provider<WarmupReviewSessionsJobScheduler> jobScheduler;

  /**
   * The field named ruleSource supplies FunnelEvents, the tenth handler argument.
   */
  private final Provider<FunnelEvents> ruleSource;

  /**
   * The flag provider is read once per get(), so each handler keeps the Preference instance it was built
   * with.
   */
  private final Provider<Preference<Boolean>> enabledFlag;

  public CaltaTecEventHandler_Factory(
      final Provider<LessonDownloadUseCase> lessonDownloadUseCase,
      final Provider<CompletableTask> completableTask,
      final Provider<VocabularyUpdater> vocabularyUpdater,
      final Provider<LessonEvents> habitRule,
      final Provider<LessonSessionEvents> habitRepository,
      final Provider<VocabularyReviewEvents> reminderRule,
      final Provider<GetNextLessonUseCase> getNextLessonUseCase,
      final Provider<DownloadManager> contentDownloadManager,
      final Provider<WarmupReviewSessionsJobScheduler> jobScheduler,
      final Provider<FunnelEvents> ruleSource,
      final Provider<Preference<Boolean>> enabledFlag) {
    this.lessonDownloadUseCase = lessonDownloadUseCase;
    this.completableTask = completableTask;
    this.vocabularyUpdater = vocabularyUpdater;
    this.habitRule = habitRule;
    this.habitRepository = habitRepository;
    this.reminderRule = reminderRule;
    this.getNextLessonUseCase = getNextLessonUseCase;
    this.contentDownloadManager = contentDownloadManager;
    this.jobScheduler = jobScheduler;
    this.ruleSource = ruleSource;
    this.enabledFlag = enabledFlag;
  }

  /**
   * Takes the same eleven providers in the same order as the constructor and passes them straight
   * through. It does no checks, so a null provider only fails once get() calls it.
   */
  public static CaltaTecEventHandler_Factory create(
      final Provider<LessonDownloadUseCase> lessonDownloadUseCase,
      final Provider<CompletableTask> completableTask,
      final Provider<VocabularyUpdater> vocabularyUpdater,
      final Provider<LessonEvents> habitRule,
      final Provider<LessonSessionEvents> habitRepository,
      final Provider<VocabularyReviewEvents> reminderRule,
      final Provider<GetNextLessonUseCase> getNextLessonUseCase,
      final Provider<DownloadManager> contentDownloadManager,
      final Provider<WarmupReviewSessionsJobScheduler> jobScheduler,
      final Provider<FunnelEvents> ruleSource,
      final Provider<Preference<Boolean>> enabledFlag) {
    return new CaltaTecEventHandler_Factory(lessonDownloadUseCase, completableTask, vocabularyUpdater, habitRule, habitRepository, reminderRule, getNextLessonUseCase, contentDownloadManager, jobScheduler, ruleSource, enabledFlag);
  }

  @Override
  public CaltaTecEventHandler get() {
    // Order must match the CaltaTecEventHandler constructor. All eleven types differ, so a
    // swap shows up as a compile error, not a silent mix-up. Providers are called left to right,
    // and a throw stops the rest.
    return new CaltaTecEventHandler(lessonDownloadUseCase.get(), completableTask.get(), vocabularyUpdater.get(), habitRule.get(), habitRepository.get(), reminderRule.get(), getNextLessonUseCase.get(), contentDownloadManager.get(), jobScheduler.get(), ruleSource.get(), enabledFlag.get());
  }
}
