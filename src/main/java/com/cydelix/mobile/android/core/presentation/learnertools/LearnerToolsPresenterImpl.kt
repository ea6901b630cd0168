/*
 * Sends one learner tools event through the inherited BaseEventTracker helpers. track builds a
 * named event and attaches context; on success, LearnerToolsTrackingConsumer merges this event's
 * payload and passes the result to tracker. The dependencies other than tracker go only to the
 * base class, which receives clock last.
 */
package com.cydelix.mobile.android.core.presentation.learnertools

import com.cydelix.mobile.android.core.common.tracking.EventListener
import com.cydelix.mobile.android.core.data.entities.LearnerToolsTrackingEvent
import io.reactivex.schedulers.Schedulers
import app.alphabet.repository.AuthRepository
import app.inject.session.factory.BaseEventTracker
import app.lesson.download2.LanguageCombinationSource
import app.device.DeviceIdentifier
import app.device.UserAgentSource
import app.clock.Clock

class LearnerToolsPresenterImpl(
        getLanguageCombinationUseCase: LanguageCombinationSource,
        authRepository: AuthRepository,
        clock: Clock,
        userAgentBuilder: UserAgentSource,
        deviceIdentifier: DeviceIdentifier,
        val tracker: EventListener,
        val learnerToolsTrackingEvent: LearnerToolsTrackingEvent
) : BaseEventTracker(
        getLanguageCombinationUseCase,
        authRepository,
        userAgentBuilder,
        deviceIdentifier,
        clock), LearnerToolsPresenter {
    /**
     * Reports the event's version as the module id.
     */
    override fun moduleId(): Int = learnerToolsTrackingEvent.version

    /**
     * Subscribes on the io scheduler and returns at once, so the event is sent later, off the
     * calling thread.
     */
    override fun track() {
        newEvent(learnerToolsTrackingEvent.name)
                .let { attachContext(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSuccess(LearnerToolsTrackingConsumer(this))
                .subscribe()
    }
}
