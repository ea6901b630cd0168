/*
 * Logs a user in through a social provider. It reads the stored language combination and creates a
 * server auth from the provider's OAuth token and a new ApiUser. It then passes that ApiAuth to
 * the function built by LoginCompletables.createAuthLoginFunction, which also gets the
 * repositories and logger held here. The combination is read once, and the same value feeds both
 * the user built in createAuth and the login function.
 */
package com.cydelix.mobile.android.core.presentation.login

import app.auth.login.SocialProvider
import app.inject.context.PushProvider
import app.alphabet.repository.AuthRepository
import app.alphabet.repository.ContentReleaseSource
import app.alphabet.repository.LanguageCombinationRepository
import app.alphabet.repository.UserRepository
import app.lesson.download2.ContentPreloadTask
import app.lesson.download2.SessionRefresher
import com.cydelix.mobile.android.core.data.entities.ApiAuth
import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import com.cydelix.mobile.android.core.data.entities.ApiUser
import com.cydelix.mobile.android.core.presentation.lessonsupport.Logger2
import com.cydelix.mobile.android.core.presentation.sociallogin.OAuthAccessToken
import io.reactivex.Completable
import io.reactivex.Single

@Suppress("LongParameterList")
class ProviderLoginHandler(private val languageCombinationRepository: LanguageCombinationRepository,
                           private val crashlyticsUtil: Logger2,
                           private val authRepository: AuthRepository,
                           private val sessionUseCase: SessionRefresher,
                           private val rescheduleReminderAlarmUseCase: ContentPreloadTask,
                           private val userRepository: UserRepository,
                           private val pushProvider: PushProvider,
                           private val contentVersionRepository: ContentReleaseSource,
                           private val cefrLevelPlacementTestRepository: CefrLevelResolver) : ProviderLoginUseCase {

    /**
     * Each step starts only after the one before it emits, so auth creation waits for the
     * combination. An error from reading the combination, creating the auth or running the login
     * function ends the returned Completable with that error.
     */
    override fun loginWithProvider(provider: SocialProvider, oAuthAccessToken: OAuthAccessToken): Completable =
            languageCombinationRepository.get()
                    .flatMapCompletable { combination ->
                        createAuth(provider, oAuthAccessToken, combination)
                                .flatMapCompletable(LoginCompletables.createAuthLoginFunction(combination,
                                        crashlyticsUtil,
                                        authRepository,
                                        sessionUseCase,
                                        userRepository,
                                        rescheduleReminderAlarmUseCase,
                                        pushProvider,
                                        contentVersionRepository))
                    }

    private fun createAuth(provider: SocialProvider,
                           oAuthAccessToken: OAuthAccessToken,
                           combination: ApiLanguageCombination): Single<ApiAuth> {
        // Terms acceptance and email opt-in are always set to true here. The learn language and
        // the CEFR level both come from the combination, and the level is resolved synchronously
        // while this method runs.
        val user = ApiUser()
                .withTermsAccepted(true)
                .withEmailOptIn(true)
                .withLearnLanguage(combination.learnLanguage)
                .withCefrLevel(cefrLevelPlacementTestRepository.resolveCefrLevel(combination))

        // token and appId are unwrapped with !!, so a null throws a NullPointerException. Because
        // createAuth runs inside the flatMapCompletable mapper, RxJava turns that exception into
        // an error of the Completable returned by loginWithProvider.
        return authRepository.create(provider,
                oAuthAccessToken.token!!,
                oAuthAccessToken.appId!!,
                combination.locale,
                user)
    }
}
