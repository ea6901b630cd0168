/*
 * Builds a stored string preference keyed by locale, account and learn language.
 */
package app.data.learneditems

import com.f2prateek.rx.preferences2.Preference

interface LastUpdatedPrefFactory {

    fun create(
        locale: String,
        uuid: String,
        learnLanguageAlpha3: String
    ): Preference<String>
}
