/*
 * Reports review as available only when the flashcard, write and speak session checks all return
 * true for the current user's language combination, checked on the IO scheduler.
 */
package app.lesson.download2

import app.alphabet.repository.AuthRepository
import app.alphabet.repository.LanguageCombinationRepository
import app.alphabet.repository.ReviewSessionRepository
import app.learning.platform.zipAuth
import com.cydelix.mobile.android.core.data.entities.ActivityType
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ReviewAvailabilityChecker(
    private val languageCombinationRepository: LanguageCombinationRepository,
    private val authRepository: AuthRepository,
    private val reviewSessionRepository: ReviewSessionRepository
) : AvailabilityProvider {
    override fun available(): Single<Boolean> {
        return zipAuth(languageCombinationRepository, authRepository)
            .flatMapSingleElement {
                val locale = it.languageCombination.locale
                val learnLanguageAlpha3 = it.languageCombination.learnLanguageAlpha3
                val userUuid = it.auth.uuid

                // checkSessionStatus takes userUuid before learnLanguageAlpha3, unlike the lesson
                // and graph repository calls, so keep this order when editing.
                val flashcard = reviewSessionRepository.checkSessionStatus(
                    locale,
                    userUuid,
                    learnLanguageAlpha3,
                    ActivityType.FLASHCARD
                )

                val write = reviewSessionRepository.checkSessionStatus(
                    locale,
                    userUuid,
                    learnLanguageAlpha3,
                    ActivityType.WRITE
                )

                val speak = reviewSessionRepository.checkSessionStatus(
                    locale,
                    userUuid,
                    learnLanguageAlpha3,
                    ActivityType.SPEAK
                )

                Single.merge(flashcard, write, speak)
                    .all(TruthFilter)
            }
            .toSingle(false)
            .subscribeOn(Schedulers.io())
    }
}
