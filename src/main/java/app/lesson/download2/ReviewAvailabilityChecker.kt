package app.lesson.download2

import app.alphabet.repository.AuthRepository
import app.alphabet.repository.LanguageCombinationRepository
import app.alphabet.repository.ReviewSessionRepository
import app.learning.platform.zipAuth
import com.cydelix.mobile.android.core.data.entities.InteractionTypeId
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ReviewAvailabilityChecker(
    private val languageCombinationRepository: LanguageCombinationRepository,
    private val authRepository: AuthRepository,
    private val reviewSessionRepository: ReviewSessionRepository
) : AvailabilityProvider {
    /**
     * True only when flashcard, write and speak sessions all report true. An empty zipAuth result
     * yields false, and any check error fails the Single.
     */
    override fun available(): Single<Boolean> {
        return zipAuth(languageCombinationRepository, authRepository)
            .flatMapSingleElement {
                val locale = it.locale
                val learnLanguageAlpha3 = it.learnLanguageAlpha3
                val userUuid = it.userUuid

                val flashcard = reviewSessionRepository.checkSessionStatus(
                    locale,
                    learnLanguageAlpha3,
                    userUuid,
                    InteractionTypeId.FLASHCARD
                )

                val write = reviewSessionRepository.checkSessionStatus(
                    locale,
                    learnLanguageAlpha3,
                    userUuid,
                    InteractionTypeId.WRITE
                )

                val speak = reviewSessionRepository.checkSessionStatus(
                    locale,
                    learnLanguageAlpha3,
                    userUuid,
                    InteractionTypeId.SPEAK
                )

                // all() emits false at the first false and cancels the rest, so one unavailable
                // session type makes the whole result false.
                Single.merge(flashcard, write, speak)
                    .all(TruthFilter)
            }
            .toSingle(false)
            .subscribeOn(Schedulers.io())
    }
}
