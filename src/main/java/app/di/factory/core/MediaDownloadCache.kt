/*
 * Keeps at most one running download task per lesson key, hands every caller that task's progress
 * stream, and publishes started, finished and error events for the lesson.
 */
package app.di.factory.core

import com.cydelix.mobile.android.core.domain.entities.Lesson2
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class MediaDownloadCache(
    private val taskFactory: DownloadTaskFactory<in Lesson2>
) : BaseDownloadCache<LessonTaskKey, Lesson2>() {

    override fun download(
        locale: String,
        learnLanguageAlpha3: String,
        uuid: String,
        contentVersion: String,
        model: Lesson2
    ): Observable<DownloadProgress> {
        val key = toKey(locale, learnLanguageAlpha3, uuid, contentVersion, model)
        var task: DownloadTask<Lesson2>? = taskMap[key]
        // An existing task is reused; only a fresh one is started and announced.
        if (task == null) {
            task = taskFactory.create() as DownloadTask<Lesson2>
            taskMap[key] = task
            // The download is done when progress equals max: with max 3, the emission 3/3 ends it,
            // and max 0 ends it at once. The map entry is dropped on success, on error or on empty
            // completion.
            task.observe().observeOn(Schedulers.computation()).filter {
                it.max == it.progress
            }.firstElement().doOnEvent { _, _ ->
                taskMap.remove(key)
            }.subscribe({
                eventSubject.onNext(
                    DownloadDataEvent(
                        DownloadEventType.DOWNLOAD_FINISHED,
                        model
                    )
                )
            }, {
                eventSubject.onNext(
                    DownloadDataEvent(
                        DownloadEventType.DOWNLOAD_ERROR,
                        model
                    )
                )
            })
            task.start(locale, learnLanguageAlpha3, uuid, contentVersion, model)
            eventSubject.onNext(DownloadDataEvent(DownloadEventType.DOWNLOAD_STARTED, model))
        }
        return task.observe()
    }

    override fun toKey(
        locale: String,
        learnLanguageAlpha3: String,
        uuid: String,
        contentVersion: String,
        model: Lesson2
    ): LessonTaskKey {
        // The key includes the lesson id and course id besides the request fields.
        return LessonTaskKey(locale, learnLanguageAlpha3, uuid, contentVersion, model.id, model.courseId)
    }
}
