/*
 * Extension that pairs an ApiVocabulary with an activity type into a ReviewSession, passing both
 * positionally to its constructor.
 */
package com.cydelix.mobile.android.core.data.entities.mapper

import com.cydelix.mobile.android.core.data.entities.ApiVocabulary
import com.cydelix.mobile.android.core.data.entities.ActivityType
import com.cydelix.mobile.android.core.data.entities.ReviewSession

fun ApiVocabulary.createReviewSession(
    interactionTypeId: ActivityType
): ReviewSession {
    return ReviewSession(
        this,
        interactionTypeId
    )
}
