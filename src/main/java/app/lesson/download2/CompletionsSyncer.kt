/*
 * Uploads locally stored completions. Each one is mapped to a source by EntityPersistMapper, and
 * SyncCompleteAction runs afterwards, all on the io scheduler.
 */
package app.lesson.download2

import app.inject.factories.WarmupReviewSessionsJobScheduler
import app.lesson.remote.LessonDataSource
import app.caltatec.completions.storage.CompletionsStore
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * [CompletableTask] task that syncs the locally stored completions.
 */
internal class CompletionsSyncer(val warmupReviewSessionJobScheduler: WarmupReviewSessionsJobScheduler,
                                 val completionsLocalStorage: CompletionsStore,
                                 val lessonService: LessonDataSource) : CompletableTask {

    /**
     * concatMapEager subscribes to all inner sources at once, and delayError lets the others
     * finish before an error surfaces. retry(1) re-reads getAll once. onErrorComplete then
     * swallows any failure, so SyncCompleteAction runs only on success.
     */
    override fun runTask(): Completable =
            completionsLocalStorage.getAll()
                    .concatMapEagerDelayError(EntityPersistMapper(this), true)
                    .ignoreElements()
                    .retry(1L)
                    .doOnComplete(SyncCompleteAction(this))
                    .onErrorComplete()
                    .subscribeOn(Schedulers.io())
}
