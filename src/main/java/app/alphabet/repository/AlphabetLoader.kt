package app.alphabet.repository

import app.cache.warming.Warmable
import com.cydelix.mobile.android.core.data.entities.UserAlphabet

import d.a.j_2
import d.a.y

interface AlphabetLoader : Warmable {

    /**
     * Arguments are locale, uuid, language here, while AlphabetLoaderImpl.warm puts language
     * before uuid.
     */
    fun loadAlphabet(locale: String, uuid: String, learnLanguageAlpha3: String): j_2<UserAlphabet>

    fun updateAlphabet(locale: String, uuid: String, learnLanguageAlpha3: String, alphabet: UserAlphabet): y<UserAlphabet>
}
