/*
 * Answers whether a lesson is already downloaded by resolving a content version through
 * zipAuthWithVersion and asking the lesson download manager, via LessonDownloadCheckMapper,
 * whether it holds the lesson for that version.
 */
package app.lesson.download2

import app.alphabet.repository.AuthRepository
import app.alphabet.repository.ContentReleaseSource
import app.alphabet.repository.LanguageCombinationRepository
import app.di.factory.core.DownloadManager
import app.learning.platform.zipAuthWithVersion
import com.cydelix.mobile.android.core.domain.entities.Lesson2
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * lessonDownloadManager stays public because LessonDownloadCheckMapper reads it.
 */
class DefaultLessonStatusChecker(
    private val languageCombinationsRepository: LanguageCombinationRepository,
    private val authRepository: AuthRepository,
    private val contentVersionRepository: ContentReleaseSource,
    val lessonDownloadManager: DownloadManager<Lesson2>
) : LessonStatusChecker {

    override fun isLessonDownloaded(lesson: Lesson2): Single<Boolean> {
        // Subscribed on the IO scheduler.
        return zipAuthWithVersion(
            languageCombinationsRepository, authRepository, contentVersionRepository
        ).map(
            LessonDownloadCheckMapper(this, lesson)
        )
            .subscribeOn(Schedulers.io())
    }
}
