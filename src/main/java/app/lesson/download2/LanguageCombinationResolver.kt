/*
 * Contract for resolving an API language combination asynchronously into another
 * ApiLanguageCombination.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import io.reactivex.Single

interface LanguageCombinationResolver {

    fun resolveLanguageCombination(languageCombination: ApiLanguageCombination): Single<ApiLanguageCombination>
}
