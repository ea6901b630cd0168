/*
 * Turns each screen visit into a product:view_shown tracking event and hands it to the tracker off
 * the calling thread. Every track method builds a base event through the inherited newEvent and
 * attachContext, stamps view_name, adds course or content ids for the screens that need them, and
 * passes the resulting Single to send. send subscribes on the io scheduler, and
 * TrackingEventConsumer calls back into tracker with the finished event, while upstream errors go
 * to an empty consumer.
 */
package app.tracking

import app.alphabet.repository.AuthRepository
import app.clock.Clock
import app.device.DeviceIdentifier
import app.device.UserAgentSource
import app.inject.session.factory.BaseEventTracker
import app.lesson.download2.LanguageCombinationSource
import com.cydelix.mobile.android.core.common.tracking.EventListener
import com.cydelix.mobile.android.core.common.tracking.models.Event
import io.reactivex.Single

class ScreenEventReporter(
    getLanguageCombinationUseCase: LanguageCombinationSource,
    authRepository: AuthRepository,
    userAgentBuilder: UserAgentSource,
    deviceIdentifier: DeviceIdentifier,
    clock: Clock,
    internal val tracker: EventListener
) : BaseEventTracker(
    getLanguageCombinationUseCase,
    authRepository,
    userAgentBuilder,
    deviceIdentifier,
    clock
), ScreenTracker {

    /**
     * Reported to the inherited base tracker; this class never reads it itself.
     */
    override fun moduleId(): Int = 1

    override fun trackMyLanguages() {
        send(viewEvent("my_languages"))
    }

    override fun trackCourseList() {
        send(viewEvent("course_list"))
    }

    override fun trackMoreLanguages() {
        send(viewEvent("more_languages"))
    }

    override fun trackReviewManager() {
        send(viewEvent("review_manager"))
    }

    override fun trackHome(courseUuid: String) {
        send(viewEvent("home").map(CourseUuidFiller(courseUuid)))
    }

    override fun trackLanguageSelectionConflict() {
        send(viewEvent("language_selection_conflict"))
    }

    override fun trackFaq() {
        send(viewEvent("faq"))
    }

    override fun trackCourseOverviewList() {
        send(viewEvent("course_overview_list"))
    }

    override fun trackLesson(courseUuid: String?, contentUuid: String?) {
        send(viewEvent("lesson").map(LessonFiller(courseUuid, contentUuid)))
    }

    override fun trackLessonScore(courseUuid: String?, contentUuid: String?) {
        send(viewEvent("lesson_score").map(LessonScoreFiller(courseUuid, contentUuid)))
    }

    override fun trackLessonList(courseUuid: String) {
        send(viewEvent("lesson_list").map(CourseFiller(courseUuid)))
    }

    override fun trackSettings() {
        send(viewEvent("settings"))
    }

    override fun trackRateApp() {
        send(viewEvent("rate_app"))
    }

    override fun trackAutodownloadOnboarding() {
        send(viewEvent("autodownload_onboarding"))
    }

    override fun trackInvitationForm() {
        send(viewEvent("invitation_form"))
    }

    override fun trackProfile() {
        send(viewEvent("profile"))
    }

    override fun trackGetAccess() {
        send(viewEvent("get_access"))
    }

    /**
     * Returns a Single rather than an Event, so context lookup and filling run only when send
     * subscribes; view_name is added last in the chain.
     */
    private fun viewEvent(viewName: String): Single<Event> {
        return attachContext(newEvent("product:view_shown")).map(ViewNameFiller(viewName))
    }

    /**
     * The subscription is not kept, so a sent event cannot be cancelled, and an error from the
     * event chain reaches the empty error consumer and is dropped.
     */
    private fun send(observable: Single<Event>) {
        observable
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(TrackingEventConsumer(this), io.reactivex.internal.functions.Functions.emptyConsumer())
    }
}
