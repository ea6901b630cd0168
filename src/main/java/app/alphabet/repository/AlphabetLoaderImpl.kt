package app.alphabet.repository

import db.alphabet.AlphabetRepository
import network.alphabet.AlphabetRemoteSource
import com.cydelix.mobile.android.core.data.entities.UserAlphabet

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class AlphabetLoaderImpl(
    private val service: AlphabetRemoteSource,
    internal val localStorage: AlphabetRepository
) : AlphabetLoader {

    /**
     * The argument order differs from loadFromBackend, so the arguments are reordered here.
     */
    override fun warm(locale: String, learnLanguageAlpha3: String, uuid: String): Completable {
        return loadFromBackend(locale, uuid, learnLanguageAlpha3).ignoreElement()
    }

    override fun loadAlphabet(locale: String, uuid: String, learnLanguageAlpha3: String): Maybe<UserAlphabet> {
        // The local observation comes first; loadFromBackend runs only when it is empty.
        return localStorage
            .observeAlphabet(uuid, learnLanguageAlpha3)
            .switchIfEmpty(loadFromBackend(locale, uuid, learnLanguageAlpha3))
    }

    override fun updateAlphabet(locale: String, uuid: String, learnLanguageAlpha3: String, alphabet: UserAlphabet): Single<UserAlphabet> {
        // The local save task is chained ahead of the remote put, and the given alphabet is passed
        // to onErrorReturnItem, so a failed put still gives the saved alphabet.
        return Completable
            .fromCallable(AlphabetCharactersSaveTask(this, uuid, learnLanguageAlpha3, alphabet))
            .andThen(service.putAlphabet(locale, uuid, learnLanguageAlpha3, alphabet))
            .onErrorReturnItem(alphabet)
    }

    /**
     * AlphabetCharactersSaver writes the character values to localStorage under uuid and language.
     */
    private fun loadFromBackend(locale: String, uuid: String, learnLanguageAlpha3: String): Maybe<UserAlphabet> {
        return service.getAlphabet(locale, uuid, learnLanguageAlpha3)
            .doOnSuccess(AlphabetCharactersSaver(this, uuid, learnLanguageAlpha3))
    }
}
