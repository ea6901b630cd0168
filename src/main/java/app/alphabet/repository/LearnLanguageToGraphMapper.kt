/*
 * Converts an API learn-language response into a domain Graph, using the locale, uuid, language
 * and alphabet values held by the constructor.
 */
package app.alphabet.repository

import com.cydelix.mobile.android.core.data.entities.ApiLearnLanguage
import com.cydelix.mobile.android.core.domain.entities.Graph
import com.cydelix.mobile.android.core.domain.entities.mapping.toDomainGraph

internal class LearnLanguageToGraphMapper(
    private val locale: String,
    private val uuid: String,
    private val learnLanguage: String,
    private val alphabet: String
) : io.reactivex.functions.Function<ApiLearnLanguage, Graph> {

    override fun apply(it: ApiLearnLanguage): Graph {
        return it.toDomainGraph(locale, uuid, learnLanguage, alphabet)
    }
}
