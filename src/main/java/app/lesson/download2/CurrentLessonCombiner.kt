/*
 * Picks the next lesson from a loaded course and the stored current lesson, then packs its ids
 * with the content version's locale and learn language into a new CurrentLesson. It reads the
 * explicit include id and the lesson lookups from the CurrentLessonLoader that created it.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.data.entities.CurrentLesson
import com.cydelix.mobile.android.core.domain.entities.ContentVersion
import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.domain.entities.Lesson2
import io.reactivex.functions.Function

/**
 * Combines the loaded course and the stored current lesson into the next CurrentLesson.
 */
internal class CurrentLessonCombiner(
        private val currentLessonLoader: CurrentLessonLoader,
        private val contentVersion: ContentVersion,
) :
        Function<Pair<Course, CurrentLesson>, CurrentLesson> {
    override fun apply(pair: Pair<Course, CurrentLesson>): CurrentLesson {
        val (course, currentLesson) = pair

        val lessonIncludeId = currentLessonLoader.lessonIncludeId

        // Order of cases: an explicit include id wins over the stored lesson, and only with
        // neither is the first incomplete lesson used. For example, a null include id and a stored
        // lesson with include id X gives the lesson after X.
        val lesson = when {
            // run makes the repository the receiver for these lesson lookups.
            lessonIncludeId != null -> currentLessonLoader.repository.run { course.nextLessonAfter(
                    lessonIncludeId) }

            currentLesson.isEmpty -> currentLessonLoader.repository.run { course.firstIncompleteLesson() }

            else -> currentLessonLoader.repository.run { course.nextLessonAfter(currentLesson.lessonIncludeId) }
        }

        // The course ids come from the loaded course, not from the stored lesson.
        return CurrentLesson(course.courseOverviewId, course.id, lesson.id, lesson.includeId,
                contentVersion.locale, contentVersion.learnLanguageAlpha3)
    }
}
