/*
 * Turns lesson-session callbacks into tracking events and sends them. Every public method follows
 * the same path. newEvent creates an event under a fixed name and the method adds its own fields.
 * Where used, addSessionCounters then writes four counters. Last, sendEvent runs attachContext,
 * adds the three UUIDs and hands the event to the listener on the io scheduler. No state is kept
 * between calls, so the methods can be called in any order.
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

public class LessonSessionTracker extends BaseEventTracker implements LessonSessionEvents {

    private final EventListener trackingService;

    LessonSessionTracker(LanguageCombinationSource dataSource,
        AuthRepository contentRepository, EventListener trackingService,
        UserAgentSource progressStore, DeviceIdentifier settings, Clock config) {
        super(dataSource, contentRepository, progressStore, settings, config);
        this.trackingService = trackingService;
    }

    /**
     * Reports position as one-based: currentPosition 0 becomes position_in_lesson 1, while
     * lastPage is sent unchanged.
     */
    @Override
    public void purgeSession(String lessonUuid, String packageUuid, String courseUuid,
        int correctItems, int totalItems, int score, int possibleScore, int currentPosition,
        int lastPage) {
        Event event = newEvent("lesson_session:started:purge");
        event.putInt("position_in_lesson", Integer.valueOf(currentPosition + 1));
        event.putInt("number_of_pages_in_lesson", Integer.valueOf(lastPage));
        // Arguments map by position, not by name: correctItems goes to session_items_done,
        // totalItems to session_items_correct, score to session_loop and possibleScore to
        // session_items_total. For example, 3, 5, 2, 10 gives done 3, correct 5, loop 2, total 10.
        addSessionCounters(lessonUuid, packageUuid, courseUuid, correctItems, totalItems, score,
            possibleScore, event);
    }

    @Override
    public void abortSession(String lessonUuid, String packageUuid, String courseUuid,
        int correctItems, int totalItems, int score, int possibleScore, int currentPosition,
        int lastPage) {
        Event event = newEvent("lesson_session:ended:abort");
        event.putInt("position_in_lesson", Integer.valueOf(currentPosition + 1));
        event.putInt("number_of_pages_in_lesson", Integer.valueOf(lastPage));
        addSessionCounters(lessonUuid, packageUuid, courseUuid, correctItems, totalItems, score,
            possibleScore, event);
    }

    @Override
    public void startSession(String lessonUuid, String packageUuid, String courseUuid) {
        // The initial event sets loop 1, done 0 and correct 0 itself and skips addSessionCounters,
        // so it carries no session_items_total.
        Event event = newEvent("lesson_session:started:initial");
        event.putInt("session_loop", Integer.valueOf(1));
        event.putInt("session_items_done", Integer.valueOf(0));
        event.putInt("session_items_correct", Integer.valueOf(0));
        sendEvent(lessonUuid, packageUuid, courseUuid, event);
    }

    @Override
    public void resumeSession(String lessonUuid, String packageUuid, String courseUuid) {
        // Carries only the base fields, the attachContext result and the three UUIDs.
        Event event = newEvent("lesson_session:started:continue:resume");
        sendEvent(lessonUuid, packageUuid, courseUuid, event);
    }

    /**
     * Only the parameter names differ from the interface; the four ints still land by position, so
     * trainerScore becomes session_items_done and trainerPossibleScore becomes
     * session_items_correct.
     */
    @Override
    public void trainerFinished(String lessonUuid, String packageUuid, String courseUuid,
        String trainerName, String trainerCount, int trainerScore, int trainerPossibleScore, int score, int possibleScore) {
        Event event = newEvent("lesson_session:trainer:finished");
        event.putString("trainer_type", trainerName);
        event.putString("trainer_shown", trainerCount);
        addSessionCounters(lessonUuid, packageUuid, courseUuid, trainerScore, trainerPossibleScore, score, possibleScore, event);
    }

    @Override
    public void trainerStarted(String lessonUuid, String packageUuid, String courseUuid,
        String trainerName, String trainerCount, int correctItems, int totalItems, int score, int possibleScore) {
        Event event = newEvent("lesson_session:trainer:started");
        event.putString("trainer_type", trainerName);
        event.putString("trainer_shown", trainerCount);
        addSessionCounters(lessonUuid, packageUuid, courseUuid, correctItems, totalItems, score, possibleScore, event);
    }

    @Override
    public void finishSession(String lessonUuid, String packageUuid, String courseUuid,
        int correctItems, int totalItems, int score, int possibleScore, int currentPosition,
        int lastPage) {
        Event event = newEvent("lesson_session:ended:finish");
        event.putInt("position_in_lesson", Integer.valueOf(currentPosition + 1));
        event.putInt("number_of_pages_in_lesson", Integer.valueOf(lastPage));
        addSessionCounters(lessonUuid, packageUuid, courseUuid, correctItems, totalItems, score,
            possibleScore, event);
    }

    @Override
    public void continueFromBeginning(String lessonUuid, String packageUuid, String courseUuid) {
        Event event = newEvent("lesson_session:started:continue:beginning");
        sendEvent(lessonUuid, packageUuid, courseUuid, event);
    }

    /**
     * Writes the four counters onto the caller's event, then sends it.
     */
    private void addSessionCounters(
        String lessonUuid,
        String packageUuid,
        String courseUuid,
        int sessionItemsDone,
        int sessionItemsCorrect,
        int sessionLoop,
        int sessionPossibleScore,
        Event event) {
        event.putInt("session_items_done", Integer.valueOf(sessionItemsDone));
        event.putInt("session_items_correct", Integer.valueOf(sessionItemsCorrect));
        event.putInt("session_loop", Integer.valueOf(sessionLoop));
        event.putInt("session_items_total", Integer.valueOf(sessionPossibleScore));
        sendEvent(lessonUuid, packageUuid, courseUuid, event);
    }

    /**
     * attachContext runs first, so the UUID map step works on the event it emits; the cast is
     * there because LessonUuidsFunction implements the raw Function type. Both the subscription
     * and the call to trackingService.track happen on the io scheduler, off the caller's thread.
     * An error anywhere in the chain goes to an empty consumer, so that event is dropped without
     * report. The returned Disposable is not kept, so a send cannot be cancelled.
     */
    @SuppressLint("CheckResult")
    private void sendEvent(String lessonUuid, String packageUuid, String courseUuid, Event event) {
        attachContext(event)
            .map((io.reactivex.functions.Function<Event, Event>) new LessonUuidsFunction(lessonUuid, packageUuid, courseUuid))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(trackingService::track, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * Writes the UUIDs into the given event and returns the same instance. The second argument is
     * stored as content_uuid; sendEvent passes the package UUID there.
     */
    static Event addLessonUuids(String lessonUuid, String contentUuid, String courseUuid,
        Event event) throws Exception {
        event.putString("lesson_uuid", lessonUuid);
        event.putString("content_uuid", contentUuid);
        event.putString("course_uuid", courseUuid);
        return event;
    }

    /**
     * Same module number as VocabularyReviewTracker.
     */
    @Override
    protected int moduleId() {
        return 5;
    }
}
