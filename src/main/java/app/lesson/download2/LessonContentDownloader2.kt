/*
 * Downloads one lesson for the current content version. zipAuthWithVersion resolves the version,
 * and LessonDownloadConsumer passes it with the lesson to the public lessonDownloadManager. The
 * result is reduced to a Completable that subscribes on the io scheduler.
 */
package app.lesson.download2

import app.di.factory.core.DownloadManager
import app.learning.platform.zipAuthWithVersion
import app.alphabet.repository.AuthRepository
import app.alphabet.repository.ContentReleaseSource
import app.alphabet.repository.LanguageCombinationRepository
import com.cydelix.mobile.android.core.domain.entities.Lesson2 as Lesson
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * Downloads lessons for the current content version
 */
class LessonContentDownloader2(

        private val languageCombinationsRepository: LanguageCombinationRepository,

        private val authRepository: AuthRepository,

        private val contentVersionRepository: ContentReleaseSource,

        val lessonDownloadManager: DownloadManager<Lesson>

) : LessonDownloadTask {

    override fun downloadLesson(lesson: Lesson): Completable {

        // Although doOnSuccess is placed before subscribeOn, subscribeOn still moves the whole
        // subscription to io. The Completable completes after the consumer returns.
        return zipAuthWithVersion(languageCombinationsRepository, authRepository, contentVersionRepository)
                .doOnSuccess(LessonDownloadConsumer(this, lesson))
                .subscribeOn(Schedulers.io())
                .ignoreElement()
    }
}
