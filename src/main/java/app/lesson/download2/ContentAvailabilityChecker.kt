/*
 * Answers the availability check in two steps. It first combines the language combination, user
 * and content version repositories into one request. It then asks the graph store whether the
 * graph for that request's locale, learned language, user and version is stale, and passes that
 * Boolean through unchanged.
 */
package app.lesson.download2

import app.alphabet.repository.ContentReleaseSource
import app.alphabet.repository.GraphStore
import app.alphabet.repository.LanguageCombinationRepository
import app.alphabet.repository.UserRepository
import app.learning.platform.zipUserWithVersion
import io.reactivex.Single

class ContentAvailabilityChecker(
    private val languageCombinationRepository: LanguageCombinationRepository,
    private val userRepository: UserRepository,
    private val contentVersionRepository: ContentReleaseSource,
    private val graphRepository: GraphStore
) : ContentAvailabilityCheck {
    override fun isAvailable(): Single<Boolean> {
        // No scheduler is set here, so work runs wherever the subscriber or the repositories place
        // it. An error from either step fails the returned Single.
        return zipUserWithVersion(
            languageCombinationRepository,
            userRepository,
            contentVersionRepository
        )
            .flatMap { request ->
                graphRepository.checkGraphStale(
                    request.locale,
                    request.learnLanguageAlpha3,
                    request.userUuid,
                    request.id
                )
            }
    }
}
