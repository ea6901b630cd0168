/*
 * Helpers for push-provider login and for deciding whether a login error may be ignored. The two
 * login helpers subscribe on their own and return nothing, so callers cannot wait for or observe
 * their outcome, and failures only reach the error loggers. recoverFromLoginError builds the
 * function given to onErrorResumeNext. That function turns the error into completion when both a
 * current user and an auth are stored, and re-emits the original error otherwise.
 */
package com.cydelix.mobile.android.core.presentation.login

import android.annotation.SuppressLint
import app.alphabet.repository.AuthRepository
import app.alphabet.repository.UserRepository
import app.inject.context.PushProvider
import com.cydelix.mobile.android.core.data.entities.ApiAuth
import com.cydelix.mobile.android.core.data.entities.ApiUser
import com.cydelix.mobile.android.core.presentation.lessonsupport.Logger2
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Maybe
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

internal object PushLoginHelper {

    fun loginAnonymously(pushProvider: PushProvider) {
        subscribeAnonymousLogin(pushProvider)
    }

    /**
     * Recovers from login errors ONLY if both
     * a user AND auth credentials are properly stored.
     */
    fun recoverFromLoginError(
        userRepository: UserRepository,
        authRepository: AuthRepository,
        crashlyticsUtil: Logger2
    ): Function<Throwable, CompletableSource> {
        return createRecoveryFunction(userRepository, authRepository, crashlyticsUtil)
    }

    private fun createRecoveryFunction(
        userRepository: UserRepository,
        authRepository: AuthRepository,
        crashlyticsUtil: Logger2
    ): Function<Throwable, CompletableSource> {
        // Maybe.zip emits only if both sources emit. With user and auth present it yields true and
        // completes. With a user but no auth the zip completes empty, defaultIfEmpty gives false,
        // and the original throwable is emitted. An error reading either source also maps to
        // false.
        return Function { throwable ->
            Maybe.zip(
                userRepository.current(),
                authRepository.get(),
                BiFunction<ApiUser, ApiAuth, Boolean> { user, auth ->
                    crashlyticsUtil.log(auth.uuid)
                    true
                }
            )
                .defaultIfEmpty(false)
                .onErrorReturnItem(false)
                .flatMapCompletable { hasUserAndAuth ->
                    if (hasUserAndAuth) {
                        Completable.complete()
                    } else {
                        Completable.error(throwable)
                    }
                }
        }
    }

    @SuppressLint("CheckResult")
    private fun subscribeAnonymousLogin(pushProvider: PushProvider) {
        // The Disposable is dropped, so this login cannot be cancelled. With no subscribeOn,
        // subscription starts from the calling thread, and observeOn moves only the result
        // callbacks to the io scheduler.
        pushProvider
            .loginAnonymousUser()
            .observeOn(Schedulers.io())
            .subscribe(
                NoOpAction,
                AnonymousLoginErrorLogger
            )
    }

    fun loginUserToEmarsys(userRepository: UserRepository, pushProvider: PushProvider) {
        subscribeEmarsysLogin(userRepository, pushProvider)
    }

    @SuppressLint("CheckResult")
    private fun subscribeEmarsysLogin(userRepository: UserRepository, pushProvider: PushProvider) {
        // subscribeOn moves the current() read and the loginUser call to the io scheduler; an
        // empty current user completes without any push login.
        userRepository
            .current()
            .flatMapCompletable { pushProvider.loginUser(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(NoOpLoginAction, EmarsysLoginErrorLogger)
    }
}
