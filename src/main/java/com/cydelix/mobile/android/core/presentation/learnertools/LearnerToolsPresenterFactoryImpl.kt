/*
 * Holds the dependencies every learner tools presenter needs. For each event passed in, it builds
 * a fresh LearnerToolsPresenterImpl from them plus that event, so presenters differ only by event.
 */
package com.cydelix.mobile.android.core.presentation.learnertools

import com.cydelix.mobile.android.core.common.tracking.EventListener
import com.cydelix.mobile.android.core.data.entities.LearnerToolsTrackingEvent
import app.alphabet.repository.AuthRepository
import app.lesson.download2.LanguageCombinationSource
import app.device.DeviceIdentifier
import app.device.UserAgentSource
import app.clock.Clock

class LearnerToolsPresenterFactoryImpl(
        private val getLanguageCombinationUseCase: LanguageCombinationSource,
        private val authRepository: AuthRepository,
        private val clock: Clock,
        private val userAgentBuilder: UserAgentSource,
        private val deviceIdentifier: DeviceIdentifier,
        private val tracker: EventListener
) : LearnerToolsPresenterFactory {

    /**
     * Nothing is cached, so each call returns a new presenter. Arguments are positional, so their
     * order must match the LearnerToolsPresenterImpl constructor, where clock precedes
     * userAgentBuilder.
     */
    override fun createPresenter(event: LearnerToolsTrackingEvent): LearnerToolsPresenter =
            LearnerToolsPresenterImpl(
                    getLanguageCombinationUseCase,
                    authRepository,
                    clock,
                    userAgentBuilder,
                    deviceIdentifier,
                    tracker,
                    event)

}
