/*
 * Second step of the chain: loads the learn languages for a content release.
 */
package com.cydelix.mobile.android.core.presentation.routing

import com.cydelix.mobile.android.core.data.entities.ApiLearnLanguages
import com.cydelix.mobile.android.core.domain.entities.ContentVersion
import io.reactivex.Single
import io.reactivex.functions.Function

internal class LearnLanguagesMapper(private val owner: ResolveUserFunction) :
    Function<ContentVersion, Single<List<ApiLearnLanguages>>> {
    override fun apply(contentVersion: ContentVersion): Single<List<ApiLearnLanguages>> {
        // Every argument comes from the ContentVersion returned by the step before.
        return owner.owner.learnLanguagesInfoRepository.getLearnLanguages(
            contentVersion.locale,
            contentVersion.userUuid,
            contentVersion.id
        )
    }
}
