/*
 * Turns vocabulary review callbacks into tracking events under module number 5. Each public method
 * builds an event with newEvent, writes its own fields, then calls trackOverallCounts. That method
 * adds the overall totals, runs attachContext and delivers the event to the listener on the io
 * scheduler. No lesson, content or course UUIDs are added on this path.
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
import com.cydelix.mobile.android.core.data.entities.ActivityType;

import io.reactivex.schedulers.Schedulers;

public class VocabularyReviewTracker extends BaseEventTracker implements VocabularyReviewEvents {

    private final EventListener trackingService;

    VocabularyReviewTracker(LanguageCombinationSource dataSource, AuthRepository contentRepository,
        EventListener trackingService, UserAgentSource progressStore, DeviceIdentifier settings,
        Clock config) {
        super(dataSource, contentRepository, progressStore, settings, config);
        this.trackingService = trackingService;
    }

    @Override
    public void startReview(int overallItemsTotal, int overallItemsDue) {
        Event event = newEvent("vocabulary_review:started:initial");
        trackOverallCounts(overallItemsTotal, overallItemsDue, event);
    }

    @Override
    public void chooseReviewType(ActivityType reviewType, int overallItemsTotal,
        int overallItemsDue) {
        Event event = newEvent("vocabulary_review:type_chosen");
        // The type is sent as a word label, not as the enum name; see reviewTypeLabel.
        event.putString("review_type", reviewTypeLabel(reviewType));
        trackOverallCounts(overallItemsTotal, overallItemsDue, event);
    }

    @Override
    public void finishReview(ActivityType reviewType, int overallItemsTotal, int overallItemsDue,
        int sessionItemsDue, int sessionItemsDone, int sessionItemsCorrect, int sessionLoop) {
        // finish and abort write the same session fields, except that abort also sends
        // session_item_position.
        Event event = newEvent("vocabulary_review:ended:finish");
        event.putString("review_type", reviewTypeLabel(reviewType));
        event.putInt("session_items_due", Integer.valueOf(sessionItemsDue));
        event.putInt("session_items_done", Integer.valueOf(sessionItemsDone));
        event.putInt("session_items_correct", Integer.valueOf(sessionItemsCorrect));
        event.putInt("session_loop", Integer.valueOf(sessionLoop));
        trackOverallCounts(overallItemsTotal, overallItemsDue, event);
    }

    @Override
    public void abortReview(ActivityType reviewType, int overallItemsTotal, int overallItemsDue,
        int sessionItemsDue, int sessionItemsDone, int sessionItemsCorrect,
        int sessionItemPosition, int sessionLoop) {
        Event event = newEvent("vocabulary_review:ended:abort");
        event.putString("review_type", reviewTypeLabel(reviewType));
        event.putInt("session_items_due", Integer.valueOf(sessionItemsDue));
        event.putInt("session_items_done", Integer.valueOf(sessionItemsDone));
        event.putInt("session_items_correct", Integer.valueOf(sessionItemsCorrect));
        event.putInt("session_item_position", Integer.valueOf(sessionItemPosition));
        event.putInt("session_loop", Integer.valueOf(sessionLoop));
        trackOverallCounts(overallItemsTotal, overallItemsDue, event);
    }

    /**
     * Writes the overall counts last, so every event from this class carries them. An error in the
     * chain goes to an empty consumer and that event is dropped without report. The Disposable is
     * not kept.
     */
    @SuppressLint("CheckResult")
    private void trackOverallCounts(int overallItemsTotal, int overallItemsDue, Event event) {
        event.putInt("overall_items_total", Integer.valueOf(overallItemsTotal));
        event.putInt("overall_items_due", Integer.valueOf(overallItemsDue));
        attachContext(event)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(trackingService::track, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * Compares by identity: FLASHCARD gives flashcard, WRITE gives written and SPEAK gives spoken.
     * Any other value, null included, gives unknown, so a new ActivityType constant is reported as
     * unknown until it is added here.
     */
    private String reviewTypeLabel(ActivityType reviewType) {
        return reviewType == ActivityType.FLASHCARD ? "flashcard" :
            reviewType == ActivityType.WRITE ? "written" :
                reviewType == ActivityType.SPEAK ? "spoken" :
                    "unknown";
    }

    /**
     * Same number as LessonSessionTracker, so the event name prefix, not the module number, tells
     * the two apart.
     */
    @Override
    protected int moduleId() {
        return 5;
    }
}
