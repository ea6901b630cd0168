/*
 * Stores each alphabet received from the backend in local storage, as the doOnSuccess step of
 * loadFromBackend.
 */
package app.alphabet.repository

import com.cydelix.mobile.android.core.data.entities.UserAlphabet

internal class AlphabetCharactersSaver(
    private val repository: AlphabetLoaderImpl,
    private val uuid: String,
    private val learnLanguageAlpha3: String
) : io.reactivex.functions.Consumer<UserAlphabet> {

    override fun accept(alphabet: UserAlphabet) {
        // Same save as AlphabetCharactersSaveTask: only character values are kept, with duplicates
        // dropped.
        repository.localStorage.saveAlphabet(
            uuid, learnLanguageAlpha3, alphabet.characters.map { it.value }.toSet()
        )
    }
}
