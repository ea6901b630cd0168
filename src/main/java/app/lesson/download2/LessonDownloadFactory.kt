/*
 * Builds a full lesson download stream: resolve a content version, check whether the lesson is
 * cached for it, then start the download through DownloadAfterCheck. createLessonDownload only
 * forwards its arguments to the private chain builder, and a failure in the version lookup or the
 * cache check ends the stream with that error.
 */
package app.lesson.download2

import app.alphabet.repository.AuthRepository
import app.alphabet.repository.ContentReleaseSource
import app.alphabet.repository.LanguageCombinationRepository
import app.alphabet.repository.LessonRepository
import app.di.factory.core.DownloadProgress
import app.di.factory.reminder.ReminderChangeListener
import app.learning.platform.zipAuthWithVersion
import com.cydelix.mobile.android.core.domain.entities.Lesson2
import io.reactivex.Observable

object LessonDownloadFactory {

    fun createLessonDownload(
        languageCombinationRepository: LanguageCombinationRepository,
        authRepository: AuthRepository,
        contentVersionRepository: ContentReleaseSource,
        lessonDownloader: LessonDownloader2,
        lessonRepository: LessonRepository,
        reminderChangeListener: ReminderChangeListener,
        lesson: Lesson2,
        forceDownload: Boolean
    ): Observable<DownloadProgress> =
        buildLessonDownloadChain(
            languageCombinationRepository,
            authRepository,
            contentVersionRepository,
            lessonDownloader,
            lessonRepository,
            reminderChangeListener,
            lesson,
            forceDownload
        )

    /**
     * Step order matters: flatMap turns the version into the cached check from
     * LessonDownloadStarter, and flatMapObservable feeds that Boolean to DownloadAfterCheck. For
     * example, an uncached lesson with forceDownload true calls onReminderChanged(includeId, true)
     * before downloadLesson, while a cached one skips that call. The downloader receives only the
     * lesson, not the version found here.
     */
    private fun buildLessonDownloadChain(
        languageCombinationRepository: LanguageCombinationRepository,
        authRepository: AuthRepository,
        contentVersionRepository: ContentReleaseSource,
        lessonDownloader: LessonDownloader2,
        lessonRepository: LessonRepository,
        reminderChangeListener: ReminderChangeListener,
        lesson: Lesson2,
        forceDownload: Boolean
    ): Observable<DownloadProgress> =
        zipAuthWithVersion(
            languageCombinationRepository,
            authRepository,
            contentVersionRepository
        )
            .flatMap(
                LessonDownloadStarter(
                    lessonRepository,
                    lesson
                )
            )
            .flatMapObservable(
                DownloadAfterCheck(
                    reminderChangeListener,
                    lesson,
                    forceDownload,
                    lessonDownloader
                )
            )
}
