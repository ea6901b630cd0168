/*
 * Unpacks a pair of language combination and user, then fetches SKUs from the owner's SKU source.
 * It passes the owner's application id, the combination's locale, the user's uuid and the
 * combination's learn language.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import com.cydelix.mobile.android.core.data.entities.ApiSku
import com.cydelix.mobile.android.core.data.entities.ApiUser
import io.reactivex.functions.Function

internal class SkusByCombinationMapper(private val owner: SkuProviderImpl) : Function<Pair<ApiLanguageCombination, ApiUser>, io.reactivex.Single<List<ApiSku>>> {

    override fun apply(pair: Pair<ApiLanguageCombination, ApiUser>): io.reactivex.Single<List<ApiSku>> {
        val combination = pair.first
        val user = pair.second
        return owner.skusRepository.fetchSkus(owner.applicationId, combination.locale, user.uuid, combination.learnLanguageAlpha3)
    }
}
