/*
 * Turns lesson start, finish and abort callbacks into tracking events under module number 3. Each
 * method builds an event with newEvent and writes the lesson UUID directly, along with the package
 * UUID as learning_activity_uuid. It then calls send, which runs attachContext and delivers the
 * event to the listener on the io scheduler.
 */
package app.inject.session.factory;

import android.annotation.SuppressLint;

import app.alphabet.repository.AuthRepository;
import app.clock.Clock;
import app.device.DeviceIdentifier;
import app.device.UserAgentSource;
import app.lesson.download2.LanguageCombinationSource;

import com.cydelix.mobile.android.core.common.tracking.EventListener;
import com.cydelix.mobile.android.core.common.tracking.models.Event;

import io.reactivex.schedulers.Schedulers;

public class LessonTracker extends BaseEventTracker implements LessonEvents {

    private final EventListener trackingService;

    LessonTracker(LanguageCombinationSource dataSource,
        AuthRepository contentRepository, EventListener trackingService,
        UserAgentSource progressStore,
        DeviceIdentifier settings, Clock config) {
        super(dataSource, contentRepository, progressStore, settings, config);
        this.trackingService = trackingService;
    }

    /**
     * Unlike in the session tracker, no UUID map step runs here, because the fields are already on
     * the event. Errors go to an empty consumer, so a failed event is dropped without report.
     */
    @SuppressLint("CheckResult")
    private void send(Event event) {
        attachContext(event)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(trackingService::track, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    @Override
    public void finishLesson(String lessonUuid, String packageUuid, Integer score,
        String lessonTitle) {
        Event event = newEvent("lesson:ended:finish");
        // Only the finish event carries a score; start and abort omit it, and abort also omits the
        // title.
        event.putInt("score", score);
        event.putString("lesson_title", lessonTitle);
        event.putString("lesson_uuid", lessonUuid);
        event.putString("learning_activity_uuid", packageUuid);
        send(event);
    }

    @Override
    public void startLesson(String lessonUuid, String packageUuid, String lessonTitle) {
        Event event = newEvent("lesson:started:start");
        event.putString("lesson_title", lessonTitle);
        event.putString("lesson_uuid", lessonUuid);
        event.putString("learning_activity_uuid", packageUuid);
        send(event);
    }

    @Override
    public void abortLesson(String lessonUuid, String packageUuid) {
        Event event = newEvent("lesson:ended:abort");
        event.putString("lesson_uuid", lessonUuid);
        event.putString("learning_activity_uuid", packageUuid);
        send(event);
    }

    @Override
    protected int moduleId() {
        return 3;
    }
}
