/*
 * Turns reminder callbacks into "product:download_content" analytics events and passes them to the
 * injected EventListener. Both callbacks go through one private sender. That sender builds the
 * event through the base class, attaches context, stamps content fields and tracks the result on
 * the io scheduler. Errors in the chain are ignored.
 */
package app.di.factory.reminder

import app.alphabet.repository.AuthRepository
import app.clock.Clock
import app.device.DeviceIdentifier
import app.device.UserAgentSource
import app.inject.session.factory.BaseEventTracker
import app.lesson.download2.LanguageCombinationSource
import com.cydelix.mobile.android.core.common.tracking.EventListener
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class DownloadContentTracker(
    getLanguageCombinationUseCase: LanguageCombinationSource,
    authRepository: AuthRepository,
    clock: Clock,
    userAgentBuilder: UserAgentSource,
    deviceIdentifier: DeviceIdentifier,
    private val tracker: EventListener
) : BaseEventTracker(
    getLanguageCombinationUseCase,
    authRepository,
    userAgentBuilder,
    deviceIdentifier,
    clock
), ReminderChangeListener {
    override fun onReminderChanged(lessonIncludeId: String, enabled: Boolean) {
        // The enabled flag is reported as user_initiated, and the lesson id fills content_uuid.
        sendDownloadEvent("lesson", enabled, lessonIncludeId)
    }

    override fun onRemindersToggled(enabled: Boolean) {
        // Toggling all reminders has no lesson, so content_uuid is given the default null.
        sendDownloadEvent("review_session", enabled)
    }

    /**
     * The chain only runs because subscribeBy subscribes, so each call produces at most one
     * tracked event.
     */
    private fun sendDownloadEvent(contentType: String, userInitiated: Boolean, lessonIncludeId: String? = null) {
        attachContext(newEvent("product:download_content"))
            .map {
                it.putString("content_type", contentType)
                it.putString("content_uuid", lessonIncludeId)
                // A Boolean is encoded as an int: true gives 1 and false gives 0.
                it.putInt("user_initiated", if (userInitiated) 1 else 0)
                it
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(onError = {}) {
                tracker.track(it)
            }
    }

    override fun moduleId(): Int = 1
}
