/*
 * Maps a ContentVersion to a Single of the Course graph for its locale, learning language, user
 * and id, read through the GraphStore held by LessonListProvider.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.domain.entities.ContentVersion
import com.cydelix.mobile.android.core.domain.entities.Course
import io.reactivex.Single
import io.reactivex.functions.Function

internal class CourseFetchMapper(
    private val lessonListSource: LessonListProvider
) : Function<ContentVersion, Single<Course>> {
    override fun apply(it: ContentVersion): Single<Course> {
        return lessonListSource.graphRepository.getGraph(
            it.locale,
            it.learnLanguageAlpha3,
            it.userUuid,
            it.id
        )
    }
}
