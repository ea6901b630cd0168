package app.inject.session.factory

import android.annotation.SuppressLint
import app.clock.Clock
import app.device.DeviceIdentifier
import app.core.common.util.UserAgentBuilder
import app.alphabet.repository.AuthRepository
import app.core.domain.usecases.GetLanguageCombinationUseCase
import com.cydelix.mobile.android.core.common.tracking.Tracker
import com.cydelix.mobile.android.core.common.tracking.models.Event
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class MicButtonTrackingEventsImpl(
    getLanguageCombinationUseCase: GetLanguageCombinationUseCase,
    authRepository: AuthRepository,
    private val tracker: Tracker,
    userAgentBuilder: UserAgentBuilder,
    deviceIdentifier: DeviceIdentifier,
    clock: Clock
) : BaseAnalyticsEvents(
    getLanguageCombinationUseCase,
    authRepository,
    userAgentBuilder,
    deviceIdentifier,
    clock
), MicButtonTrackingEvents {
    override fun getVersion(): Int = 1

    /**
     * Unlike the permission events, no mapping step runs, so no origin or status is added. The
     * chain's result is discarded, hence the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    private fun sendMicButtonEvent(event: Event) {
        attachContext(event)
            .b(Schedulers.io())
            .a(Schedulers.io())
            .a(MicButtonEventConsumer(tracker), Functions.emptyConsumer())
    }

    override fun trackMicButtonLongPressed() {
        // Long press and click are separate event names that share one send path.
        val event = baseEvent("mic_button_long_pressed")
        sendMicButtonEvent(event)
    }

    override fun trackMicButtonClicked() {
        val event = baseEvent("mic_button_clicked")
        sendMicButtonEvent(event)
    }
}
