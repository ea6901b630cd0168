/*
 * Maps UI interactions and visibility into "gui:interacted" or "gui:shown" analytics events for
 * the AccountStore contract. Each override fixes the event type, origin and GUI element, and
 * sometimes a status, container or interaction. All of them delegate to one private sender. The
 * sender builds the event through the base class, attaches context, writes the five GUI fields and
 * tracks it on the io scheduler. Errors are ignored.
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

class GuiTracker(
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
), AccountStore {

    /**
     * Same element as trackDownloadNextShown, but as an interaction with "clicked" rather than a
     * shown status.
     */
    override fun trackReviewDownloadNext() {
        sendGuiEvent("gui:interacted", "review_manager", "download_next_sessions", interaction = "clicked")
    }

    override fun trackAutodownloadGoToSettings() {
        sendGuiEvent("gui:interacted", "autodownload_onboarding", "go_to_settings")
    }

    override fun trackSettingsDownloadState(guiElement: String, status: String) {
        // Positional arguments: the caller's status fills status, and "downloads" fills
        // guiContainer.
        sendGuiEvent("gui:interacted", "settings", guiElement, status, "downloads")
    }

    /**
     * The test flag picks the element name. For example, true sends "start_funnel_test", and false
     * sends "start_funnel_control".
     */
    override fun trackWelcomeFunnelStart(test: Boolean) {
        sendGuiEvent("gui:interacted", "welcome", if (test)
            "start_funnel_test"
        else
            "start_funnel_control",
            interaction = "clicked"
        )
    }

    override fun trackWelcomeLoginRegister(test: Boolean) {
        sendGuiEvent("gui:interacted", "welcome", if (test)
            "login_register_test"
        else
            "login_register_control",
            interaction = "clicked"
        )
    }

    override fun trackWelcomeButtonsShown(test: Boolean) {
        // Here the test flag goes into status as "test" or "control" instead of changing the
        // element name.
        sendGuiEvent("gui:shown", "welcome", "welcome_buttons", status = if (test) "test" else "control")
    }

    override fun trackAutodownloadSetupLater() {
        sendGuiEvent("gui:interacted", "autodownload_onboarding", "setup_later")
    }

    /**
     * The origin comes from the caller, so the same element can be reported from different
     * screens.
     */
    override fun trackReplayRecording(origin: String) {
        sendGuiEvent("gui:interacted", origin, "replay_recording", interaction = "clicked")
    }

    override fun trackNonActiveLessonStart(origin: String) {
        sendGuiEvent("gui:interacted", origin, "start_non_active_lesson", interaction = "clicked")
    }

    override fun trackActiveLessonStart(origin: String) {
        sendGuiEvent("gui:interacted", origin, "start_active_lesson", interaction = "clicked")
    }

    /**
     * The status string is taken from the DownloadState's state property.
     */
    override fun trackDownloadNextShown(downloadState: AccountStore.DownloadState) {
        sendGuiEvent("gui:shown", "review_manager", "download_next_sessions", status = downloadState.state)
    }

    /**
     * status, guiContainer and interaction default to null, and the sender still writes those keys
     * for every event.
     */
    private fun sendGuiEvent(
        eventType: String,
        origin: String,
        guiElement: String,
        status: String? = null,
        guiContainer: String? = null,
        interaction: String? = null
    ) {
        // map returns the same event object after mutating it, so the downstream consumer receives
        // the filled-in event.
        attachContext(newEvent(eventType))
            .map {
                it.putString("origin", origin)
                it.putString("gui_container", guiContainer)
                it.putString("gui_element", guiElement)
                it.putString("status", status)
                it.putString("interaction", interaction)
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
