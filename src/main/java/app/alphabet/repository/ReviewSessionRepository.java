package app.alphabet.repository;

import com.cydelix.mobile.android.core.data.entities.ActivityType;
import com.cydelix.mobile.android.core.data.entities.ReviewSession;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Review sessions built from the vocabulary of the backend and kept in local session storage.
 */
public interface ReviewSessionRepository {

    /**
     * Fetches up to the given number of review sessions, one page of the vocabulary each.
     */
    Observable<ReviewSession> fetchReviewSessions(int sessions, String locale, String courseId, String learnLanguage1, ActivityType interactionType);

    Single<ReviewSession> createReviewSession(String locale, String courseId, String learnLanguage1, ActivityType interactionType);

    /**
     * Emits whether a session is stored for the given key.
     */
    Single<Boolean> checkSessionStatus(String locale, String courseId, String learnLanguage1, ActivityType interactionType);

    Single<Boolean> checkSessionAvailable(String locale, String courseId, String learnLanguage1, ActivityType interactionType);

    /**
     * Removes all stored sessions.
     */
    Completable clearSessions();

    /**
     * Sends the cached review results of one locale milestone to the backend.
     */
    Completable clearSession(String localeMilestone);
}
