/*
 * Reports each user answer to a rating prompt as an analytics event. onResponse builds a
 * "rate_us:interacted" event carrying the prompt and the answer, passes it through the base
 * tracker's attachContext, and hands the result to the injected EventListener on the io scheduler.
 * The other constructor dependencies are only forwarded to BaseEventTracker.
 */
package com.cydelix.mobile.android.core.presentation.rating

import com.cydelix.mobile.android.core.common.tracking.EventListener
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import app.alphabet.repository.AuthRepository
import app.inject.session.factory.BaseEventTracker
import app.lesson.download2.LanguageCombinationSource
import app.device.DeviceIdentifier
import app.device.UserAgentSource
import app.clock.Clock

/**
 * Event tracker for the rate us prompts.
 */
class RatingResponseTracker(
    getLanguageCombinationUseCase: LanguageCombinationSource,
    authRepository: AuthRepository,
    userAgentBuilder: UserAgentSource,
    deviceIdentifier: DeviceIdentifier,
    clock: Clock,
    private val tracker: EventListener
) :
    BaseEventTracker(
        getLanguageCombinationUseCase,
        authRepository,
        userAgentBuilder,
        deviceIdentifier,
        clock
    ),
    ResponseListener {

    override fun moduleId(): Int = MODULE_ID_RATE_US

    override fun onResponse(viewName: RatingPrompt, response: RatingResponse) {
        newEvent("rate_us:interacted")
            .also {
                // Locale.ENGLISH keeps lowercasing the same on every device locale, so
                // WRITE_FEEDBACK always becomes "write_feedback" and DISMISSED becomes
                // "dismissed".
                it.putString("view_name", viewName.name.lowercase(Locale.ENGLISH))
                it.putString("response", response.name.lowercase(Locale.ENGLISH))
            }
            .let(::attachContext)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(onSuccess = tracker::track)
    }

    companion object {
        private const val MODULE_ID_RATE_US = 1
    }
}
