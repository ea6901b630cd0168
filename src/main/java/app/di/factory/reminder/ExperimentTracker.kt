/*
 * Reports experiment exposure as analytics events, one public method per experiment. Each method
 * passes a fixed name, series and owner to a shared sender, with the caller's group string as the
 * value. The sender builds the event with the base class, attaches context and adds the four
 * experiment fields. It then hands the event to the EventListener on the io scheduler, and errors
 * are ignored.
 */
package app.di.factory.reminder

import android.annotation.SuppressLint
import app.alphabet.repository.AuthRepository
import app.clock.Clock
import app.device.DeviceIdentifier
import app.device.UserAgentSource
import app.inject.session.factory.BaseEventTracker
import app.lesson.download2.LanguageCombinationSource
import com.cydelix.mobile.android.core.common.tracking.EventListener
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class ExperimentTracker(
    getLanguageCombinationUseCase: LanguageCombinationSource,
    authRepository: AuthRepository,
    clock: Clock,
    userAgentBuilder: UserAgentSource,
    deviceIdentifier: DeviceIdentifier,
    private val tracker: EventListener,
) : ExperimentTracking, BaseEventTracker(
    getLanguageCombinationUseCase,
    authRepository,
    userAgentBuilder,
    deviceIdentifier,
    clock
) {

    /**
     * The caller's group becomes experiment_value; the other three fields are constants for this
     * experiment.
     */
    override fun trackButtonsOrderSwitch(group: String) {
        sendExperimentEvent(
            eventName = "experiment:triggered",
            experimentValue = group,
            experimentName = "switch_buttons_order",
            experimentSeries = "welcome_buttons",
            experimentOwner = "mobile_android"
        )
    }

    /**
     * Sends the same event name as the buttons-order experiment, told apart only by its name,
     * series and owner values.
     */
    override fun trackFunnelPlacementTest(group: String) {
        sendExperimentEvent(
            eventName = "experiment:triggered",
            experimentValue = group,
            experimentName = "funnel_placement_test_technical_release",
            experimentSeries = "mobile_can_do_placement_test",
            experimentOwner = "salt"
        )
    }

    /**
     * The Disposable returned by subscribeBy is discarded, so the lint warning about an unused
     * result is suppressed.
     */
    @SuppressLint("CheckResult")
    private fun sendExperimentEvent(
        eventName: String,
        experimentValue: String,
        experimentName: String,
        experimentSeries: String,
        experimentOwner: String,
    ) {
        // The fields are added in doOnSuccess, which mutates the emitted event in place. Because
        // subscribeOn is io, context attachment and field stamping run off the caller's thread.
        attachContext(newEvent(eventName))
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                it.putString("experiment_value", experimentValue)
                it.putString("experiment_name", experimentName)
                it.putString("experiment_series", experimentSeries)
                it.putString("experiment_owner", experimentOwner)
            }
            .observeOn(Schedulers.io())
            .subscribeBy(onError = {}) {
                tracker.track(it)
            }
    }

    /**
     * This tracker reports module id 4, while the other trackers in this package report 1.
     */
    override fun moduleId(): Int = 4
}
