/*
 * Supplies the lesson list for the current course. zipAuthWithVersion combines the language
 * combination, auth and content release, CourseFetchMapper loads the Course from graphRepository,
 * and CourseLessonsMapper turns it into LessonItems. graphRepository is internal, which lets
 * CourseFetchMapper read it.
 */
package app.lesson.download2

import app.alphabet.repository.AuthRepository
import app.alphabet.repository.ContentReleaseSource
import app.alphabet.repository.GraphStore
import app.alphabet.repository.LanguageCombinationRepository
import app.learning.platform.zipAuthWithVersion
import com.cydelix.mobile.android.core.domain.entities.LessonItem
import io.reactivex.Observable

class LessonListProvider(
    private val languageCombinationRepository: LanguageCombinationRepository,
    private val authRepository: AuthRepository,
    private val contentVersionRepository: ContentReleaseSource,
    internal val graphRepository: GraphStore
) : LessonListSource {
    override fun lessons(): Observable<List<LessonItem>> {
        // toObservable turns the one fetched list into an Observable that emits it and then
        // completes, and any error from the zip or the graph load reaches the subscriber.
        return zipAuthWithVersion(
            languageCombinationRepository,
            authRepository,
            contentVersionRepository
        )
            .flatMap(CourseFetchMapper(this))
            .map(CourseLessonsMapper)
            .toObservable()
    }
}
