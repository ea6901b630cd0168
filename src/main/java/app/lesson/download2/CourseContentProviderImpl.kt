/*
 * Loads a course from the graph store for the current content version. getCourseContent gets the
 * locale, learning language, user and version id from zipAuthWithVersion. It hands those, plus the
 * course overview and course ids, to loadFreshGraph.
 */
package app.lesson.download2

import app.alphabet.repository.AuthRepository
import app.alphabet.repository.ContentReleaseSource
import app.alphabet.repository.GraphStore
import app.alphabet.repository.LanguageCombinationRepository
import app.learning.platform.zipAuthWithVersion
import com.cydelix.mobile.android.core.domain.entities.Course
import io.reactivex.Maybe

class CourseContentProviderImpl(private val languageCombinationRepository: LanguageCombinationRepository,
                                private val authRepository: AuthRepository,
                                private val contentVersionRepository: ContentReleaseSource,
                                private val graphRepository: GraphStore)
    : CourseContentSource {

    override fun getCourseContent(courseOverviewId: String, courseId: String): Maybe<Course> {
        return zipAuthWithVersion(languageCombinationRepository, authRepository, contentVersionRepository)
            .flatMapMaybe {
                // flatMapMaybe passes the store's result through as it is, so an empty result from
                // loadFreshGraph gives an empty Maybe. Errors from either step are not handled
                // here.
                graphRepository.loadFreshGraph(it.locale, it.learnLanguageAlpha3, it.userUuid,
                    it.id, courseOverviewId, courseId)
            }
    }
}
