/*
 * Map step used by LessonSessionTracker.sendEvent: it keeps three UUIDs fixed at construction and
 * delegates the write to LessonSessionTracker.addLessonUuids.
 */
package app.inject.session.factory;

import com.cydelix.mobile.android.core.common.tracking.models.Event;

/** Adds the lesson, content and course UUIDs to each event passing through. */
public final class LessonUuidsFunction implements io.reactivex.functions.Function {

  private final String lessonUuid;
  private final String contentUuid;
  private final String courseUuid;

  public LessonUuidsFunction(String lessonUuid, String contentUuid, String courseUuid) {
    this.lessonUuid = lessonUuid;
    this.contentUuid = contentUuid;
    this.courseUuid = courseUuid;
  }

  /**
   * The input must be an Event, or the cast throws ClassCastException; the same instance comes
   * back, now carrying the UUIDs.
   */
  @Override
  public final Object apply(Object event) throws Exception {
    Event typedEvent = (Event) event;
    LessonSessionTracker.addLessonUuids(lessonUuid, contentUuid, courseUuid, typedEvent);
    return typedEvent;
  }
}
