/*
 * Loads a ReviewSession for a given ActivityType as a Single; ReviewSessionRepository implements
 * it.
 */
package app.lesson.download2;

import com.cydelix.mobile.android.core.data.entities.ReviewSession;

import com.cydelix.mobile.android.core.data.entities.ActivityType;

import io.reactivex.Single;

public interface ReviewSessionSource {
  Single<ReviewSession> loadSession(ActivityType type);
}
