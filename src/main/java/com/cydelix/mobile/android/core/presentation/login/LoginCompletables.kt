/*
 * Builds the Rx steps that run after a successful credential login. createAuthLoginFunction
 * returns a function from ApiAuth to a Completable that chains auth saving, session refresh,
 * content sync, push login and prefetch strictly in sequence with andThen. A failure in any step
 * stops the steps after it and fails the result. The content sync and push login helpers each
 * delegate directly to a private variant holding the actual chain.
 */
package com.cydelix.mobile.android.core.presentation.login

import app.alphabet.repository.AuthRepository
import app.alphabet.repository.ContentReleaseSource
import app.alphabet.repository.UserRepository
import app.inject.context.PushProvider
import app.lesson.download2.ContentPreloadTask
import app.lesson.download2.SessionRefresher
import com.cydelix.mobile.android.core.data.entities.ApiAuth
import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import com.cydelix.mobile.android.core.presentation.lessonsupport.Logger2
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal object LoginCompletables {

    fun createAuthLoginFunction(
        languageCombination: ApiLanguageCombination,
        crashlyticsUtil: Logger2,
        authRepository: AuthRepository,
        sessionUseCase: SessionRefresher,
        userRepository: UserRepository,
        rescheduleReminderAlarmUseCase: ContentPreloadTask,
        pushProvider: PushProvider,
        contentVersionRepository: ContentReleaseSource
    ): Function<ApiAuth, CompletableSource> {
        // Runs once for the emitted auth; its uuid is passed to Logger2 before anything is saved,
        // so it is logged even if saving fails.
        return Function { auth ->
            crashlyticsUtil.log(auth.uuid)
            // andThen subscribes each step only after the previous one completes, so saveAuth
            // finishes before the session refresh, and the user fetch in syncUserContent happens
            // before the push login reads the current user.
            authRepository
                .saveAuth(auth)
                .andThen(sessionUseCase.refresh())
                .andThen(syncUserContent(userRepository, languageCombination, contentVersionRepository))
                .andThen(loginUserToPush(userRepository, pushProvider))
                .andThen(rescheduleReminderAlarmUseCase.prefetch())
        }
    }

    fun syncUserContent(
        userRepository: UserRepository,
        combination: ApiLanguageCombination,
        contentVersionRepository: ContentReleaseSource
    ): Completable {
        return syncUserContentNow(userRepository, combination, contentVersionRepository)
    }

    /**
     * Fetches the user for the combination's locale, then requests the remote release with that
     * locale, the learn language and the fetched user's uuid; completes once the release fetch
     * succeeds.
     */
    private fun syncUserContentNow(
        userRepository: UserRepository,
        combination: ApiLanguageCombination,
        contentVersionRepository: ContentReleaseSource
    ): Completable {
        // Only the uuid of the fetched user is used. The fetched release is discarded by ignoreElement.
        return userRepository
            .fetchUser(combination.locale)
            .flatMapCompletable { user ->
                contentVersionRepository.fetchRemoteRelease(
                    combination.locale,
                    combination.learnLanguageAlpha3,
                    user.uuid
                ).ignoreElement()
            }
    }

    fun loginUserToPush(
        userRepository: UserRepository,
        pushProvider: PushProvider
    ): Completable {
        return loginUserToPushNow(userRepository, pushProvider)
    }

    private fun loginUserToPushNow(
        userRepository: UserRepository,
        pushProvider: PushProvider
    ): Completable {
        // If current() completes empty, flatMapCompletable completes without calling loginUser, so
        // a missing user does not fail the chain.
        return userRepository
            .current()
            .flatMapCompletable {
                pushProvider.loginUser(it)
            }
    }
}
