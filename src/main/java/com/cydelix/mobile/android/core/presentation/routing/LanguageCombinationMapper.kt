/*
 * Looks up the content release for a stored language combination and user.
 */
package com.cydelix.mobile.android.core.presentation.routing

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import com.cydelix.mobile.android.core.data.entities.ApiUser
import com.cydelix.mobile.android.core.domain.entities.ContentVersion
import io.reactivex.Single
import io.reactivex.functions.Function

internal class LanguageCombinationMapper(
    private val owner: ResolveUserFunction,
    private val user: ApiUser
) : Function<ApiLanguageCombination, Single<ContentVersion>> {

    override fun apply(combination: ApiLanguageCombination): Single<ContentVersion> {
        // Reaches the repository through the ResolveUserFunction's RoutingResolver. The uuid comes
        // from the user this mapper was built with, while the locale and learn language come from
        // the combination.
        return owner.owner.contentVersionRepository.getRelease(
            combination.locale,
            combination.learnLanguage,
            user.uuid
        )
    }
}
