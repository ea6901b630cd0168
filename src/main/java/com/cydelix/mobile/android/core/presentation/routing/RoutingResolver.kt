package com.cydelix.mobile.android.core.presentation.routing

import app.alphabet.repository.ContentReleaseSource
import app.alphabet.repository.LanguageCombinationRepository
import app.data.remote.api.LearnLanguagesRepository
import com.cydelix.mobile.android.core.data.entities.ApiUser
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

class RoutingResolver(
    val languageCombinationRepository: LanguageCombinationRepository,
    val contentVersionRepository: ContentReleaseSource,
    val learnLanguagesInfoRepository: LearnLanguagesRepository
) : AbstractResolver<Pair<AccountType, ApiUser>>(), PremiumResolver {

    /**
     * Anonymous users skip every lookup; an empty result falls back to the input env, so the
     * callback gets a value unless an error occurs.
     */
    override fun maybe(env: Pair<AccountType, ApiUser>): Maybe<Pair<AccountType, ApiUser>> {
        return Maybe
            .just<ApiUser>(env.second)
            .filter(UserNotAnonymousPredicate)
            .flatMap(ResolveUserFunction(this, env))
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
            .defaultIfEmpty(env)
    }
}
