/*
 * Vocabulary review tracking callbacks: starting a review, choosing its type, and finishing or
 * aborting it. Every call carries the overall item totals, and the two end calls add session
 * counters.
 */
package app.inject.session.factory;

import com.cydelix.mobile.android.core.data.entities.ActivityType;

public interface VocabularyReviewEvents {

    void startReview(int overallItemsTotal, int overallItemsDue);

    void chooseReviewType(ActivityType reviewType, int overallItemsTotal, int overallItemsDue);

    void finishReview(ActivityType reviewType, int overallItemsTotal, int overallItemsDue,
        int sessionItemsDue, int sessionItemsDone, int sessionItemsCorrect, int sessionLoop);

    /**
     * Only abort carries the item position.
     */
    void abortReview(ActivityType reviewType, int overallItemsTotal, int overallItemsDue,
        int sessionItemsDue, int sessionItemsDone, int sessionItemsCorrect,
        int sessionItemPosition, int sessionLoop);
}
