/*
 * A record pairing an itemId and ActivityType with a mistakes count. The mutable attempts starts
 * at 0, and copy resets it to 0.
 */
package com.cydelix.mobile.android.core.data.entities.cache

import com.cydelix.mobile.android.core.data.entities.ActivityType

data class UserReviewedVocabulary(
    val locale: String,

    val uuid: String,

    val learnLanguageAlpha3: String,

    val itemId: String,

    val interactionTypeId: ActivityType,

    val mistakes: Int
) {
    // Not part of equals, hashCode or toString.
    var attempts: Int = 0
}
