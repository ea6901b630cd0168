/*
 * Looks up one course overview by uuid. The zipped language, auth and content-version data choose
 * which graph the graph store loads, and the overview is then searched inside that graph.
 */
package app.lesson.download2

import app.alphabet.repository.AuthRepository
import app.alphabet.repository.ContentReleaseSource
import app.alphabet.repository.GraphStore
import app.alphabet.repository.LanguageCombinationRepository
import app.learning.platform.zipAuthWithVersion
import com.cydelix.mobile.android.core.domain.entities.CourseOverview
import io.reactivex.Maybe

class CourseOverviewRepository(
    private val languageCombinationRepository: LanguageCombinationRepository,
    private val authRepository: AuthRepository,
    private val contentVersionRepository: ContentReleaseSource,
    private val graphRepository: GraphStore,
) : CourseOverviewProvider {

    override fun get(courseOverviewUuid: String) =
        zipAuthWithVersion(languageCombinationRepository, authRepository, contentVersionRepository)
            .flatMap {
                graphRepository
                    .getGraphInfo(it.locale, it.learnLanguageAlpha3, it.userUuid, it.id)
            }
            .flatMapMaybe { Maybe.fromCallable<CourseOverview> { it.findCourseOverview(courseOverviewUuid) } }
}
