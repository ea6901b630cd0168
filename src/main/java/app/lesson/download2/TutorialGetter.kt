/*
 * Loads graph information for the current user. The language combination, user and content version
 * repositories are combined into one request. Its locale, learned language, user id and version id
 * then select the graph from the graph store.
 */
package app.lesson.download2

import app.alphabet.repository.ContentReleaseSource
import app.alphabet.repository.GraphStore
import app.alphabet.repository.LanguageCombinationRepository
import app.alphabet.repository.UserRepository
import app.learning.platform.zipUserWithVersion
import com.cydelix.mobile.android.core.domain.entities.Graph
import io.reactivex.Single

class TutorialGetter(
    private val languageCombinationRepository: LanguageCombinationRepository,
    private val userRepository: UserRepository,
    private val contentVersionRepository: ContentReleaseSource,
    private val graphRepository: GraphStore
) : TutorialProvider {
    /**
     * No scheduler is set and no fallback is applied, so an error from resolution or from the
     * graph store fails the returned Single.
     */
    override fun get(): Single<Graph> {
        return zipUserWithVersion(
            languageCombinationRepository,
            userRepository,
            contentVersionRepository
        )
            .flatMap { request ->
                graphRepository.getGraphInfo(
                    request.locale,
                    request.learnLanguageAlpha3,
                    request.userUuid,
                    request.id
                )
            }
    }
}
