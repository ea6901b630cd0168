/*
 * Builds CompletionsSyncer objects from three providers: a warmup job scheduler, a completions
 * store and a lesson data source. The providers are kept until get is called. Each get call
 * resolves all three and constructs a new CompletionsSyncer, so the factory itself never holds a
 * syncer.
 */
package app.lesson.download2;

import app.inject.factories.WarmupReviewSessionsJobScheduler;
import app.lesson.remote.LessonDataSource;
import app.caltatec.completions.storage.CompletionsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompletionsSyncerFactory implements Factory<CompletionsSyncer> {
  private final Provider<WarmupReviewSessionsJobScheduler> warmupJobScheduler;

  private final Provider<CompletionsStore> completionsLocalStorage;

  private final Provider<LessonDataSource> lessonService;

  public CompletionsSyncerFactory(Provider<WarmupReviewSessionsJobScheduler> warmupJobScheduler,
      Provider<CompletionsStore> completionsLocalStorage,
      Provider<LessonDataSource> lessonService) {
    this.warmupJobScheduler = warmupJobScheduler;
    this.completionsLocalStorage = completionsLocalStorage;
    this.lessonService = lessonService;
  }

  public static CompletionsSyncerFactory create(Provider<WarmupReviewSessionsJobScheduler> warmupJobScheduler,
      Provider<CompletionsStore> completionsLocalStorage,
      Provider<LessonDataSource> lessonService) {
    return new CompletionsSyncerFactory(warmupJobScheduler, completionsLocalStorage, lessonService);
  }

  /**
   * Returns a fresh syncer per call; any sharing of the store or scheduler comes from the
   * providers, not from this factory.
   */
  @Override
  public CompletionsSyncer get() {
    return new CompletionsSyncer(warmupJobScheduler.get(), completionsLocalStorage.get(), lessonService.get());
  }
}
