/*
 * Saves an alphabet for the current user. The language combination and auth lookups are zipped
 * with LanguageAuthCombiner, and UserAlphabetUpdater then sends the update.
 */
package app.lesson.download2

import android.annotation.SuppressLint
import app.alphabet.repository.AuthRepository
import app.alphabet.repository.LanguageCombinationRepository
import app.alphabet.repository.AlphabetLoader
import app.review.model.LanguageAuthCombiner
import com.cydelix.mobile.android.core.data.entities.UserAlphabet
import io.reactivex.Completable

class UpdateUserAlphabetUseCaseImpl(
    private val languageCombinationRepository: LanguageCombinationRepository,
    private val authRepository: AuthRepository,
    internal val userAlphabetRepository: AlphabetLoader
) : UpdateUserAlphabetUseCase {

    /**
     * The returned alphabet is dropped, so callers see only completion. If either lookup is empty,
     * the zip is empty and the Completable completes without any update, while an error in either
     * lookup fails it.
     */
    @SuppressLint("CheckResult")
    override fun updateUserAlphabet(alphabet: UserAlphabet): Completable = languageCombinationRepository
        .get()
        .zipWith(authRepository.get(), LanguageAuthCombiner())
        .flatMapSingleElement(UserAlphabetUpdater(this, alphabet))
        .ignoreElement()
}
