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
        return loadFromBackend(locale, uuid, learnLanguageAlpha3).e()
    }

    override fun loadAlphabet(locale: String, uuid: String, learnLanguageAlpha3: String): Maybe<UserAlphabet> {
        // The local observation comes first, and loadFromBackend is combined with it through b.
        return localStorage
            .observeAlphabet(uuid, learnLanguageAlpha3)
            .b(loadFromBackend(locale, uuid, learnLanguageAlpha3))
    }

    override fun updateAlphabet(locale: String, uuid: String, learnLanguageAlpha3: String, alphabet: UserAlphabet): Single<UserAlphabet> {
        // The local save task is chained ahead of the remote put, and the given alphabet is passed
        // to the final b.
        return Completable
            .b(AlphabetCharactersSaveTask(this, uuid, learnLanguageAlpha3, alphabet))
            .a(service.putAlphabet(locale, uuid, learnLanguageAlpha3, alphabet))
            .b(alphabet)
    }

    /**
     * AlphabetCharactersSaver writes the character values to localStorage under uuid and language.
     */
    private fun loadFromBackend(locale: String, uuid: String, learnLanguageAlpha3: String): Maybe<UserAlphabet> {
        return service.getAlphabet(locale, uuid, learnLanguageAlpha3)
            .c(AlphabetCharactersSaver(this, uuid, learnLanguageAlpha3))
    }
}
