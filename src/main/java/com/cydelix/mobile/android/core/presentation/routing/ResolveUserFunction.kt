/*
 * Builds the chain that decides a user's account type from their premium learn languages.
 */
package com.cydelix.mobile.android.core.presentation.routing

import com.cydelix.mobile.android.core.data.entities.ApiUser
import io.reactivex.Maybe
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.Maybes

internal class ResolveUserFunction(
    val owner: RoutingResolver,
    val pair: Pair<AccountType, ApiUser>
) : Function<ApiUser, Maybe<Pair<AccountType, ApiUser>>> {

    override fun apply(user: ApiUser): Maybe<Pair<AccountType, ApiUser>> {
        // Goes from combination to release to learn languages. An empty list is dropped by the
        // filter.
        val learnLanguages = owner.languageCombinationRepository.get()
            .flatMapSingleElement(LanguageCombinationMapper(this, user))
            .flatMapSingleElement(LearnLanguagesMapper(this))
            .filter(NonEmptyPredicate)

        // zip emits only if both sides emit. No stored combination, or no learn languages, gives
        // an empty Maybe. The combination is fetched again here so PremiumStatusMapper gets it
        // alongside the languages.
        return Maybes.zip(
            learnLanguages,
            owner.languageCombinationRepository.get()
        ).map(PremiumStatusMapper(this, user))
    }
}
