/*
 * Reports mic button long presses and clicks as tracking events. Each call builds a named event
 * through the inherited newEvent and runs it through attachContext. The result is then delivered
 * to the tracker on the io scheduler.
 */
package app.inject.session.factory

import android.annotation.SuppressLint
import app.clock.Clock
import app.device.DeviceIdentifier
import app.device.UserAgentSource
import app.alphabet.repository.AuthRepository
import app.lesson.download2.LanguageCombinationSource
import com.cydelix.mobile.android.core.common.tracking.EventListener
import com.cydelix.mobile.android.core.common.tracking.models.Event
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class MicButtonTrackingEventsImpl(
    getLanguageCombinationUseCase: LanguageCombinationSource,
    authRepository: AuthRepository,
    private val tracker: EventListener,
    userAgentBuilder: UserAgentSource,
    deviceIdentifier: DeviceIdentifier,
    clock: Clock
) : BaseEventTracker(
    getLanguageCombinationUseCase,
    authRepository,
    userAgentBuilder,
    deviceIdentifier,
    clock
), MicButtonTrackingEvents {
    override fun moduleId(): Int = 1

    @SuppressLint("CheckResult")
    private fun sendMicButtonEvent(event: Event) {
        // The send is fire-and-forget. The Disposable is not kept, which is why the CheckResult
        // lint is suppressed. subscribeOn moves attachContext's upstream work off the caller's
        // thread, and the empty error consumer drops any failure from attachContext or the
        // tracker.
        attachContext(event)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(MicButtonEventConsumer(tracker), Functions.emptyConsumer())
    }

    override fun trackMicButtonLongPressed() {
        val event = newEvent("mic_button_long_pressed")
        sendMicButtonEvent(event)
    }

    override fun trackMicButtonClicked() {
        val event = newEvent("mic_button_clicked")
        sendMicButtonEvent(event)
    }
}
