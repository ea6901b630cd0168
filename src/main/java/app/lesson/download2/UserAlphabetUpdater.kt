/*
 * Performs the alphabet write for one resolved language combination and auth, using the alphabet
 * captured at construction. UpdateUserAlphabetUseCaseImpl builds a new instance for each call and
 * discards the Single's value.
 */
package app.lesson.download2

import app.review.model.LanguageCombinationAndAuth
import com.cydelix.mobile.android.core.data.entities.UserAlphabet
import io.reactivex.functions.Function

internal class UserAlphabetUpdater internal constructor(
    private val owner: UpdateUserAlphabetUseCaseImpl,
    private val alphabet: UserAlphabet
) : Function<LanguageCombinationAndAuth, io.reactivex.Single<UserAlphabet>> {

    override fun apply(languageCombinationAndAuth: LanguageCombinationAndAuth): io.reactivex.Single<UserAlphabet> {
        // Argument order is target language, user, source language, alphabet. It must match
        // updateAlphabet's signature.
        return owner.userAlphabetRepository.updateAlphabet(
            languageCombinationAndAuth.targetLanguage,
            languageCombinationAndAuth.userUuid,
            languageCombinationAndAuth.sourceLanguage,
            alphabet
        )
    }
}
