/*
 * Turns a resolved ContentVersion into a Course by asking the provider's graph repository.
 * GraphContentProvider's flatMap yields whatever Single the repository returns.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.domain.entities.ContentVersion
import com.cydelix.mobile.android.core.domain.entities.Course
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Maps a [ContentVersion] to its [Course]
 */
internal class GraphSourceMapper(
        private val graphContentProvider: GraphContentProvider
) : Function<ContentVersion, Single<Course>> {
    override fun apply(it: ContentVersion): Single<Course> {
        // The version id is passed last, after locale, learn language and user uuid. A repository
        // error fails the provider's Single.
        return graphContentProvider.graphRepository.getGraph(
                it.locale,
                it.learnLanguageAlpha3,
                it.userUuid,
                it.id
        )
    }
}
