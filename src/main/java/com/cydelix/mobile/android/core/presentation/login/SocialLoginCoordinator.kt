/*
 * Logs the user out. It runs the remote and storage teardown steps together, waits for all of
 * them, and then deletes three stored preferences and clears the logger and tracking identifiers.
 * Any teardown error is logged and converted into completion, so a failed step never stops the
 * local cleanup.
 */
package com.cydelix.mobile.android.core.presentation.login

import app.inject.context.PushProvider
import app.alphabet.repository.AuthRepository
import app.alphabet.repository.SessionStore
import app.lesson.download2.CacheClearable
import com.cydelix.mobile.android.core.common.tracking.EventListener
import com.cydelix.mobile.android.core.common.tracking.models.uuidProperty
import com.cydelix.mobile.android.core.presentation.lessonsupport.Logger2
import com.cydelix.mobile.android.core.presentation.sociallogin.SocialLoginFlow
import com.f2prateek.rx.preferences2.Preference
import io.reactivex.Completable
import io.reactivex.functions.Action

class SocialLoginCoordinator(private val authRepository: AuthRepository,
                             private val facebookSocialLoginFlow: SocialLoginFlow,
                             private val googleSocialLoginFlow: SocialLoginFlow,
                             private val clearUserDataUseCase: CacheClearable,
                             private val isSpeechRecognitionEnabled: Preference<Boolean>,
                             private val sessionRepository: SessionStore,
                             private val pushProvider: PushProvider,
                             private val crashlyticsUtil: Logger2,
                             private val tracker: EventListener,
                             private val hasCompletedLessons: Preference<Boolean>,
                             private val remindersPromptShown: Preference<Boolean>) : LoginTask {

    /**
     * mergeArrayDelayError subscribes to all six sources and signals only after every one has
     * finished. One failure therefore does not cancel the others, and errors from several sources
     * are combined into one error.
     */
    override fun execute(): Completable = Completable.mergeArrayDelayError(authRepository.observeAuth(),
            facebookSocialLoginFlow.logout(),
            googleSocialLoginFlow.logout(),
            clearUserDataUseCase.createClearTask(),
            sessionRepository.clearSession(),
            pushProvider.logoutUser())
            .doOnError(LogoutErrorLogger)
            .onErrorComplete()
            .doOnComplete(Action {
                // This is placed after onErrorComplete, so it runs whether the merged steps
                // succeeded or failed.
                removeLocalSettings()
                cleanTracking()
            })

    private fun removeLocalSettings() {
        // delete removes the stored key, so the next read returns the preference's default value.
        isSpeechRecognitionEnabled.delete()
        hasCompletedLessons.delete()
        remindersPromptShown.delete()
    }

    private fun cleanTracking() {
        // Passes null where SocialUserCreator passes the user's uuid at login.
        crashlyticsUtil.log(null)
        tracker.track(uuidProperty(null))
    }
}
