package app.inject.session.factory

import app.alphabet.repository.AuthRepository
import app.clock.Clock
import app.device.DeviceIdentifier
import app.device.UserAgentSource
import app.lesson.download2.LanguageCombinationSource
import com.cydelix.mobile.android.core.common.tracking.EventListener
import com.cydelix.mobile.android.core.common.tracking.models.Event
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * Tracks the vocabulary list: the screen, its search and how it is left. Each event gets the shared
 * context from attachContext and is then sent on the io scheduler; the caller does not wait.
 */
class TrackingEventsHolder(
    private val tracker: EventListener,
    authRepository: AuthRepository,
    getLanguageCombinationUseCase: LanguageCombinationSource,
    userAgentBuilder: UserAgentSource,
    deviceIdentifier: DeviceIdentifier,
    clock: Clock
) : BaseEventTracker(
    getLanguageCombinationUseCase,
    authRepository,
    userAgentBuilder,
    deviceIdentifier,
    clock
), MicrophoneEventListener {

    /**
     * The vocabulary module, shared with the vocabulary review events.
     */
    override fun moduleId(): Int = 5

    override fun trackScreenName(name: String) {
        send("$EVENT_PREFIX:screen_shown") { it.putString("screen_name", name) }
    }

    override fun trackBackPressed() = send("$EVENT_PREFIX:back_pressed")

    /**
     * The given name is sent within the vocabulary list's events, e.g. "shuffle" as
     * "vocabulary_list:shuffle".
     */
    override fun trackEventName(eventName: String) = send("$EVENT_PREFIX:$eventName")

    override fun trackSearch(searchString: String) {
        send("$EVENT_PREFIX:searched") { it.putString("search_string", searchString) }
    }

    override fun trackDismiss() = send("$EVENT_PREFIX:dismissed")

    override fun trackCancel() = send("$EVENT_PREFIX:cancelled")

    override fun trackOpen() = send("$EVENT_PREFIX:opened")

    override fun trackClose() = send("$EVENT_PREFIX:closed")

    override fun trackComplete() = send("$EVENT_PREFIX:completed")

    override fun trackSoundPlayed(url: String) {
        send("$EVENT_PREFIX:sound_played") { it.putString("sound_url", url) }
    }

    private fun send(eventName: String, fill: (Event) -> Unit = {}) {
        attachContext(newEvent(eventName))
            .map { event: Event ->
                fill(event)
                event
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(onSuccess = tracker::track)
    }

    private companion object {
        private const val EVENT_PREFIX = "vocabulary_list"
    }
}
