/*
 * Saves an alphabet's character values locally as a Callable, which updateAlphabet runs before the
 * remote put.
 */
package app.alphabet.repository

import com.cydelix.mobile.android.core.data.entities.UserAlphabet

import java.util.concurrent.Callable

internal class AlphabetCharactersSaveTask(
    private val repository: AlphabetLoaderImpl,
    private val uuid: String,
    private val learnLanguageAlpha3: String,
    private val alphabet: UserAlphabet
) : Callable<Unit> {

    override fun call() {
        // toSet drops duplicate character values before saving.
        repository.localStorage.saveAlphabet(
            uuid, learnLanguageAlpha3, alphabet.characters.map { it.value }.toSet()
        )
    }
}
