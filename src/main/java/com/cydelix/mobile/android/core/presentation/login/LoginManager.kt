/*
 * Refreshes session, user and content for the stored language combination, then requires a stored
 * auth and recovers from failure based on local state. The auth uuid is logged and tracked, and a
 * background push login is started. Any error starts an anonymous push login, and the error is
 * swallowed only when both a current user and an auth are stored.
 */
package com.cydelix.mobile.android.core.presentation.login

import app.alphabet.repository.AuthRepository
import app.alphabet.repository.ContentReleaseSource
import app.alphabet.repository.LanguageCombinationRepository
import app.alphabet.repository.UserRepository
import app.inject.context.PushProvider
import app.lesson.download2.SessionRefresher
import com.f2prateek.rx.preferences2.Preference
import com.cydelix.mobile.android.core.common.tracking.EventListener
import com.cydelix.mobile.android.core.common.tracking.models.uuidProperty
import com.cydelix.mobile.android.core.presentation.lessonsupport.Logger2
import io.reactivex.Completable

class LoginManager(
    private val languageCombinationRepository: LanguageCombinationRepository,
    private val sessionUseCase: SessionRefresher,
    private val userRepository: UserRepository,
    private val authRepository: AuthRepository,
    private val crashlyticsUtil: Logger2,
    private val isSpeechRecognitionEnabled: Preference<Boolean>,
    private val tracker: EventListener,
    private val pushProvider: PushProvider,
    private val contentVersionRepository: ContentReleaseSource
) : CompletableAction {

    override fun execute(): Completable {
        // Errors from the combination read itself sit outside the recovery below and fail
        // execute() directly. An empty authRepository.get() becomes an error through toSingle(),
        // so a missing auth also reaches recovery. doOnError runs before onErrorResumeNext, so the
        // anonymous push login starts on every error, even when recovery then completes normally.
        return languageCombinationRepository.get().flatMapCompletable { current ->
            sessionUseCase
                .refresh()
                .andThen(userRepository.refreshUser(current.locale))
                .andThen(userRepository.current().flatMapCompletable {
                    contentVersionRepository.fetchRemoteRelease(
                        current.locale,
                        current.learnLanguageAlpha3,
                        it.uuid
                    ).ignoreElement()
                })
                .andThen(authRepository.get().toSingle())
                .doOnSuccess { auth ->
                    crashlyticsUtil.log(auth.uuid)
                    tracker.track(uuidProperty(auth.uuid))
                    // delete() is called only while the flag reads false.
                    if (!isSpeechRecognitionEnabled.get()) {
                        isSpeechRecognitionEnabled.delete()
                    }
                    // Fire-and-forget: this push login is subscribed separately, so its outcome
                    // neither delays nor fails this Completable.
                    PushLoginHelper.loginUserToEmarsys(userRepository, pushProvider)
                }
                .toCompletable()
                .doOnError { PushLoginHelper.loginAnonymously(pushProvider) }
                .onErrorResumeNext(
                    PushLoginHelper.recoverFromLoginError(
                        userRepository,
                        authRepository,
                        crashlyticsUtil
                    )
                )
        }
    }
}
