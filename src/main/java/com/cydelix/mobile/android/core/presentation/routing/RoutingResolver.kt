package com.cydelix.mobile.android.core.presentation.routing

import app.alphabet.repository.ContentReleaseSource
import app.alphabet.repository.LanguageCombinationRepository
import app.alphabet.repository.LearnLanguagesRepository
import com.cydelix.mobile.android.core.data.entities.ApiUser
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

class RoutingResolver(
    val languageCombinationRepository: LanguageCombinationRepository,
    val contentVersionRepository: ContentReleaseSource,
    val learnLanguagesInfoRepository: LearnLanguagesRepository
) : AbstractResolver<Pair<CydelixRoutingEnv, ApiUser>>(), PremiumResolver {

    /**
     * Anonymous users skip every lookup; an empty result falls back to the input env, so the
     * callback gets a value unless an error occurs.
     */
    override fun maybe(env: Pair<CydelixRoutingEnv, ApiUser>): Maybe<Pair<CydelixRoutingEnv, ApiUser>> {
        return Maybe
            .just<ApiUser>(env.second)
            .filter(UserNotAnonymousPredicate)
            .flatMap(ResolveUserFunction(this, env))
            .b(Schedulers.io())
            .f()
            .defaultIfEmpty(env)
    }
}
