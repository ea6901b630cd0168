package app.lesson.download2;

import com.cydelix.mobile.android.core.data.entities.ReviewSession;

import com.cydelix.mobile.android.core.data.entities.ActivityType;

import d.a.y;

/**
 * Loads one review session for the given ActivityType. ReviewSessionRepository implements it.
 */
public interface ReviewSessionSource {
  y<ReviewSession> loadSession(ActivityType type);
}
