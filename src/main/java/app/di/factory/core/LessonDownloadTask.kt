/*
 * Downloads a course by asking a lesson download manager for one download per downloadable lesson
 * and merging their progress into one stream. Each lesson stream is cut at its completed item,
 * seeded with zero progress and then ended with a shared marker error, so combineLatestDelayError
 * keeps combining progress until every lesson has ended. The combined values go into the inherited
 * progress subject, and the disposable is replaced so that cancel runs DisposeAndCacheAction.
 */
package app.di.factory.core

import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.domain.entities.Lesson2
import io.reactivex.Observable
import io.reactivex.disposables.Disposables

class LessonDownloadTask(internal val downloadLessonTaskManager: DownloadManager<Lesson2>) :
    BaseDownloadTask<Course>() {

    override fun start(
        locale: String,
        learnLanguageAlpha3: String,
        uuid: String,
        contentVersion: String,
        model: Course
    ) =
        apply {
            // Starts only while the current disposable is disposed, so a second start on a running
            // task does nothing; the disposed initial value lets the first call through.
            if (disposable.isDisposed) {
                // Seeding every lesson stream with zero progress gives combineLatest a value from
                // each source at once, so it emits right away instead of waiting for each lesson's
                // first report.
                val initialEvent = DownloadProgress(0)
                // The same error instance is appended to every lesson stream and is also handed to
                // EmptyOnErrorFunction.
                val error = RuntimeException("make complete observables error")
                val completeObservable: Observable<DownloadProgress> =
                    Observable.error<DownloadProgress>(error)
                // Lessons that are not downloadable are skipped; if none remain,
                // combineLatestDelayError receives no sources and completes without emitting.
                val subscription = model.lessons
                    .filter { it.isDownloadable }
                    .map {
                        // takeUntil with a predicate emits the item ProgressCompletedFilter
                        // accepts and then completes; the appended error then ends that lesson,
                        // and combineLatestDelayError holds it back until all lessons have ended.
                        downloadLessonTaskManager.download(locale, learnLanguageAlpha3, uuid, contentVersion, it)
                            .takeUntil(ProgressCompletedFilter)
                            .startWith(initialEvent)
                            .concatWith(completeObservable)
                    }
                    .let { downloadsProgressList ->
                        Observable.combineLatestDelayError(downloadsProgressList, ProgressSumReducer)
                    }
                    .onErrorResumeNext(EmptyOnErrorFunction(error))
                    .subscribe(
                        FunctionConsumer(LessonOnNextRef(progressSubject)),
                        FunctionConsumer(LessonOnErrorRef(progressSubject)),
                        FunctionAction(LessonOnCompleteRef(progressSubject))
                    )
                // After this, cancel runs DisposeAndCacheAction with the subscription and the
                // download arguments, rather than only disposing the subscription.
                disposable = Disposables.fromAction(
                    DisposeAndCacheAction(
                        this,
                        subscription,
                        model,
                        locale,
                        learnLanguageAlpha3,
                        uuid,
                        contentVersion
                    )
                )
            }
        }


}
