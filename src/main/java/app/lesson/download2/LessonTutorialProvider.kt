package app.lesson.download2

import com.cydelix.mobile.android.core.domain.entities.Lesson2 as Lesson
import com.cydelix.mobile.android.core.domain.entities.Tutorial
import io.reactivex.Single

/**
 * Tutorial provider contract
 */
interface LessonTutorialProvider {

    /**
     * Fetches the tutorial for the given lesson
     */
    fun fetchTutorial(lesson: Lesson): Single<Tutorial>
}
