/*
 * Downloads one lesson by resolving a content version through zipAuthWithVersion and handing it,
 * with the lesson, to the lesson download manager via LessonDownloadMapper.
 */
package app.lesson.download2

import app.alphabet.repository.AuthRepository
import app.alphabet.repository.ContentReleaseSource
import app.alphabet.repository.LanguageCombinationRepository
import app.di.factory.core.DownloadManager
import app.di.factory.core.DownloadProgress
import app.learning.platform.zipAuthWithVersion
import com.cydelix.mobile.android.core.domain.entities.Lesson2
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * lessonDownloadManager is public because LessonDownloadMapper reads it from this instance.
 */
class DefaultLessonDownloader(
    private val languageCombinationsRepository: LanguageCombinationRepository,
    private val authRepository: AuthRepository,
    private val contentVersionRepository: ContentReleaseSource,
    val lessonDownloadManager: DownloadManager<Lesson2>
) : LessonDownloader2 {

    override fun downloadLesson(lesson: Lesson2): Observable<DownloadProgress> {
        // subscribeOn(Schedulers.io()) moves the version lookup and the subscription to the
        // download onto the IO scheduler instead of the caller's thread.
        return zipAuthWithVersion(
            languageCombinationsRepository, authRepository, contentVersionRepository
        ).flatMapObservable(
            LessonDownloadMapper(this, lesson)
        )
            .subscribeOn(Schedulers.io())
    }
}
