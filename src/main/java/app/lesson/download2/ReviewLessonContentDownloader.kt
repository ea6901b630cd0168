/*
 * Review variant of the lesson downloader. It decorates another LessonDownloader2 and forwards the
 * same dependencies and the lesson to LessonDownloadFactory.createLessonDownload.
 */
package app.lesson.download2

import app.alphabet.repository.AuthRepository
import app.alphabet.repository.ContentReleaseSource
import app.alphabet.repository.LanguageCombinationRepository
import app.alphabet.repository.LessonRepository
import app.di.factory.core.DownloadProgress
import app.di.factory.reminder.ReminderChangeListener
import app.lesson.download2.LessonDownloadFactory.createLessonDownload
import com.cydelix.mobile.android.core.domain.entities.Lesson2

class ReviewLessonContentDownloader(
    private val languageCombinationsRepository: LanguageCombinationRepository,
    private val authRepository: AuthRepository,
    private val contentVersionRepository: ContentReleaseSource,
    private val decorated: LessonDownloader2,
    private val tutorialRepository: LessonRepository,
    private val contentDownloadEvents: ReminderChangeListener
) : LessonDownloader2 {

    /**
     * Passes true as the final flag. This is the only difference from LessonContentDownloader,
     * which passes false.
     */
    override fun downloadLesson(lesson: Lesson2): io.reactivex.Observable<DownloadProgress> {
        return createLessonDownload(languageCombinationsRepository, authRepository, contentVersionRepository, decorated, tutorialRepository, contentDownloadEvents, lesson, true)
    }
}
