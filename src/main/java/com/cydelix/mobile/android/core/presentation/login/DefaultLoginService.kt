/*
 * Signs a user in with email and password and then runs the post-login chain. The stored language
 * combination is read first, and its locale is passed to the auth login. The returned ApiAuth then
 * feeds the function built by LoginCompletables. That function saves the auth, refreshes the
 * session, syncs content, logs the user into push and calls prefetch on the ContentPreloadTask, in
 * that order.
 */
package com.cydelix.mobile.android.core.presentation.login

import app.alphabet.repository.AuthRepository
import app.alphabet.repository.ContentReleaseSource
import app.alphabet.repository.LanguageCombinationRepository
import app.alphabet.repository.UserRepository
import app.inject.context.PushProvider
import app.lesson.download2.ContentPreloadTask
import app.lesson.download2.SessionRefresher
import com.cydelix.mobile.android.core.presentation.lessonsupport.Logger2
import io.reactivex.Completable

/**
 * Holds only injected collaborators in read-only fields and no state of its own, so each login
 * call builds an independent chain.
 */
class DefaultLoginService(
    private val languageCombinationRepository: LanguageCombinationRepository,
    private val authRepository: AuthRepository,
    private val crashlyticsUtil: Logger2,
    private val sessionUseCase: SessionRefresher,
    private val rescheduleReminderAlarmUseCase: ContentPreloadTask,
    private val userRepository: UserRepository,
    private val pushProvider: PushProvider,
    private val contentVersionRepository: ContentReleaseSource
) : LoginService {

    /**
     * Nothing runs until the returned Completable is subscribed. It completes only after the last
     * step of the post-login chain, prefetch, has completed.
     */
    override fun login(
        email: String,
        password: String
    ): Completable {
        // The combination is read first because the login call needs current.locale. If that read
        // fails, login is never attempted. Unlike LoginManager, nothing recovers here: any failing
        // step fails the whole login.
        return languageCombinationRepository
            .get()
            .flatMapCompletable { current ->
                authRepository
                    .login(
                        email,
                        password,
                        current.locale
                    )
                    .flatMapCompletable(
                        LoginCompletables.createAuthLoginFunction(
                            current,
                            crashlyticsUtil,
                            authRepository,
                            sessionUseCase,
                            userRepository,
                            rescheduleReminderAlarmUseCase,
                            pushProvider,
                            contentVersionRepository
                        )
                    )
            }
    }
}
