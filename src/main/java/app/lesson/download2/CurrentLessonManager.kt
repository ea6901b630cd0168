/*
 * Saves the current lesson to CurrentLessonStore. The lesson is either a CurrentLesson given by
 * the caller or one built from ids plus the active language combination's locale and learning
 * language. Both paths use onErrorComplete, so a failed save is never reported to the caller. Only
 * downloadLesson subscribes on the io scheduler.
 */
package app.lesson.download2

import app.alphabet.repository.CurrentLessonStore
import app.alphabet.repository.LanguageCombinationRepository
import com.cydelix.mobile.android.core.data.entities.CurrentLesson
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class CurrentLessonManager(private val courseRepository: CurrentLessonStore,
                           private val languageCombinationRepository: LanguageCombinationRepository)
    : DownloadManager {

    override fun downloadLesson(currentLesson: CurrentLesson): Completable {
        return courseRepository.saveCurrentLesson(currentLesson).onErrorComplete().subscribeOn(Schedulers.io())
    }

    override fun downloadLessonById(courseOverviewId: String, courseId: String,
                                    lessonId: String, lessonIncludeId: String): Completable {
        // The CurrentLesson is built from the caller's four ids plus the locale and learning
        // language taken from each value observe delivers. No scheduler is set on this path.
        return languageCombinationRepository
            .observe()
            .flatMapCompletable {
                courseRepository.saveCurrentLesson(CurrentLesson(courseOverviewId, courseId, lessonId,
                    lessonIncludeId, it.locale, it.learnLanguageAlpha3))
            }
            .onErrorComplete()!!
    }
}
