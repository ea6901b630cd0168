package app.lesson.download2

import com.cydelix.mobile.android.core.domain.entities.Lesson2 as Lesson
import io.reactivex.Completable

/**
 * Download task contract
 */
interface LessonDownloadTask {

    /**
     * Downloads the given lesson
     */
    fun downloadLesson(lesson: Lesson): Completable
}
