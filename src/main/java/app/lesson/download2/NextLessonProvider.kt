/*
 * Finds the user's current lesson. The zipped auth and content version go to CurrentLessonLoader
 * together with the optional current lesson id, and the work is subscribed on the io scheduler.
 * The two Course extensions pick a lesson from a course's lesson list; they are internal, so other
 * classes in the module can call them.
 */
package app.lesson.download2

import app.alphabet.repository.AuthRepository
import app.alphabet.repository.ContentReleaseSource
import app.alphabet.repository.CurrentLessonStore
import app.alphabet.repository.GraphStore
import app.alphabet.repository.LanguageCombinationRepository
import app.learning.platform.zipAuthWithVersion
import com.cydelix.mobile.android.core.data.entities.CurrentLesson
import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.domain.entities.Lesson2
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class NextLessonProvider(
    private val languageCombinationRepository: LanguageCombinationRepository,
    private val authRepository: AuthRepository,
    private val contentVersionRepository: ContentReleaseSource,
    internal val courseRepository: CurrentLessonStore,
    internal val graphRepository: GraphStore
) :
        GetNextLessonUseCase {
    override fun get(currentLessonId: String?): Single<CurrentLesson> {
        return zipAuthWithVersion(
                languageCombinationRepository,
                authRepository,
                contentVersionRepository
        )
                .flatMap(CurrentLessonLoader(this, currentLessonId))
                .subscribeOn(Schedulers.io())
    }

    /**
     * Returns the first lesson not yet completed, or the last lesson if all are completed. An
     * empty lesson list makes last() throw NoSuchElementException.
     */
    internal fun Course.firstIncompleteLesson(): Lesson2 {
        return lessons.firstOrNull { !it.isCompleted } ?: lessons.last()
    }

    internal fun Course.nextLessonAfter(lessonId: String?): Lesson2 {
        val lastLesson = lessons.last()
        // The last lesson has no successor, so it is returned itself instead of indexing past the
        // end.
        if (lastLesson.id == lessonId) {
            return lastLesson
        }
        // Example: for lessons a, b, c and lessonId b, the index is 1 and c is returned. A null or
        // unknown id gives index -1, so lessons[0] is returned.
        val currentLessonIndex = lessons.indexOfFirst { it.id == lessonId }
        return lessons[currentLessonIndex + 1]
    }

}
