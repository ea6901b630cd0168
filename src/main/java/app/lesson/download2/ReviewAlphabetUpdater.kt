/*
 * Clears the review session first and then updates the user alphabet. AlphabetUpdateMapper clears
 * the session for the auth's uuid through reviewSessionRepository, and the alphabet step is
 * subscribed only after that completes.
 */
package app.lesson.download2

import android.annotation.SuppressLint
import app.alphabet.repository.AuthRepository
import app.alphabet.repository.ReviewSessionRepository
import com.cydelix.mobile.android.core.data.entities.UserAlphabet
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

internal class ReviewAlphabetUpdater(
    private val updateUserAlphabetUseCase: UpdateUserAlphabetUseCase,
    private val authRepository: AuthRepository,
    internal val reviewSessionRepository: ReviewSessionRepository
) : UpdateReviewVocabularyUseCase {

    /**
     * If clearing the session fails, the error ends the chain and the alphabet step is never
     * subscribed.
     */
    override fun updateVocabulary(alphabet: UserAlphabet): Completable {
        return updateReviewVocabulary()
            .andThen(updateAlphabet(alphabet))
    }

    private fun updateAlphabet(alphabet: UserAlphabet): Completable {
        return when (alphabet) {
            // UserAlphabet.EMPTY, the interface's default argument, skips the alphabet update and
            // completes at once.
            UserAlphabet.EMPTY -> Completable.complete()
            else -> updateUserAlphabetUseCase.updateUserAlphabet(alphabet)
        }
    }

    @SuppressLint("CheckResult")
    private fun updateReviewVocabulary(): Completable {
        return authRepository.get()
            .flatMapCompletable(AlphabetUpdateMapper(this))
            .subscribeOn(Schedulers.io())
    }

}
