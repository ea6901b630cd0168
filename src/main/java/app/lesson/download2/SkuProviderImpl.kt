/*
 * Loads SKUs for the current user. zipUser pairs the language combination with the API user, and
 * SkusByCombinationMapper then queries the SKU source with the application id, locale, user uuid
 * and learn language.
 */
package app.lesson.download2

import app.alphabet.repository.LanguageCombinationRepository
import app.alphabet.repository.SkuSource
import app.alphabet.repository.UserRepository
import app.learning.platform.zipUser
import com.cydelix.mobile.android.core.data.entities.ApiSku

class SkuProviderImpl(
    internal val applicationId: String,
    private val languageCombinationRepository: LanguageCombinationRepository,
    private val userRepository: UserRepository,
    internal val skusRepository: SkuSource
) : SkuProvider {

    override fun get(): io.reactivex.Single<List<ApiSku>> {
        return zipUser(languageCombinationRepository,
            userRepository)
            .flatMapSingle(SkusByCombinationMapper(this))
    }
}
