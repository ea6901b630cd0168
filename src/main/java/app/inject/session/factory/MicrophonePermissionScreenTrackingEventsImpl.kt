/*
 * Reports microphone permission requests and status checks as events. Each public call creates a
 * named event through the inherited newEvent. sendPermissionEvent then runs it through
 * attachContext, adds origin and status with PermissionEventMapper, and hands the result to
 * PermissionEventConsumer on the io scheduler.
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

class MicrophonePermissionScreenTrackingEventsImpl(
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
), MicrophonePermissionScreenTrackingEvents {

    public override fun moduleId(): Int = 1

    override fun trackMicrophonePermissionRequested(
        permissionStatus: MicrophonePermissionScreenTrackingEvents.PermissionStatus,
        origin: String
    ) {
        // Requested and checked share one pipeline and differ only in the event name. A DENIED
        // request therefore yields permissions:mic:requested with status "denied".
        val event = newEvent("permissions:mic:requested")
        sendPermissionEvent(event, permissionStatus, origin)
    }

    override fun trackMicrophonePermissionChecked(
        permissionStatus: MicrophonePermissionScreenTrackingEvents.PermissionStatus,
        origin: String
    ) {
        val event = newEvent("permissions:mic:status")
        sendPermissionEvent(event, permissionStatus, origin)
    }

    // Adds origin and status to the event, then hands it to the tracker off the calling thread
    @SuppressLint("CheckResult")
    private fun sendPermissionEvent(
        event: Event,
        permissionStatus: MicrophonePermissionScreenTrackingEvents.PermissionStatus,
        origin: String
    ) {
        // The mapper runs after attachContext, so origin and status are added to the event that
        // attachContext emits. The subscription is not kept and the empty error consumer drops
        // failures, so the caller gets no result or error.
        attachContext(event)
            .map(PermissionEventMapper(origin, permissionStatus))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(PermissionEventConsumer(tracker), Functions.emptyConsumer())
    }

    companion object
}
