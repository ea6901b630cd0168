/*
 * Builds the next current lesson for a content version by zipping the course graph with the stored
 * current lesson and passing the pair to CurrentLessonCombiner. The repository and optional
 * include id are public so the combiner can read them.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.data.entities.CurrentLesson
import com.cydelix.mobile.android.core.domain.entities.ContentVersion
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.Singles

/**
 * Loads the course and the stored current lesson for a content version
 * and combines them into the next CurrentLesson.
 */
class CurrentLessonLoader(
        val repository: NextLessonProvider,
        val lessonIncludeId: String?) :
        Function<ContentVersion, Single<CurrentLesson>> {

    override fun apply(contentVersion: ContentVersion): Single<CurrentLesson> {
        // Both sources must succeed for the zip to emit; an empty stored lesson becomes
        // CurrentLesson.EMPTY through toSingle, so the zip does not fail for a user with no
        // current lesson.
        return Singles.zip(
                repository.graphRepository.getGraph(
                        contentVersion.locale, contentVersion.learnLanguageAlpha3,
                        contentVersion.userUuid, contentVersion.id
                ),
                repository.courseRepository.getCurrentLesson(
                        contentVersion.locale, contentVersion.learnLanguageAlpha3
                ).toSingle(CurrentLesson.EMPTY)
        )
                .map(CurrentLessonCombiner(this, contentVersion))
    }
}
