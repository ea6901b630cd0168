/*
 * Lesson downloader that decorates another LessonDownloader2. It forwards its repositories, the
 * wrapped downloader, the listener and the lesson to LessonDownloadFactory.createLessonDownload,
 * which builds the progress stream.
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

class LessonContentDownloader(
    private val languageCombinationsRepository: LanguageCombinationRepository,
    private val authRepository: AuthRepository,
    private val contentVersionRepository: ContentReleaseSource,
    private val decorated: LessonDownloader2,
    private val tutorialRepository: LessonRepository,
    private val contentDownloadEvents: ReminderChangeListener
) : LessonDownloader2 {

    /**
     * Passes false as the final flag. ReviewLessonContentDownloader builds the download the same
     * way but passes true, and that is the only difference between the two classes.
     */
    override fun downloadLesson(lesson: Lesson2): io.reactivex.Observable<DownloadProgress> {
        return createLessonDownload(languageCombinationsRepository, authRepository, contentVersionRepository, decorated, tutorialRepository, contentDownloadEvents, lesson, false)
    }

}
