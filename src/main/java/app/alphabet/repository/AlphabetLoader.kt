/*
 * Contract for loading and updating a user's alphabet, and for cache warming through Warmable.
 */
package app.alphabet.repository

import app.cache.warming.Warmable
import com.cydelix.mobile.android.core.data.entities.UserAlphabet

import io.reactivex.Maybe
import io.reactivex.Single

interface AlphabetLoader : Warmable {

    /**
     * Maybe allows an empty result when no alphabet is found.
     */
    fun loadAlphabet(locale: String, uuid: String, learnLanguageAlpha3: String): Maybe<UserAlphabet>

    fun updateAlphabet(locale: String, uuid: String, learnLanguageAlpha3: String, alphabet: UserAlphabet): Single<UserAlphabet>
}
