/*
 * Maps each updated vocabulary item from the API to a reviewed vocabulary row. It delegates to the
 * updater's createReviewItem, passing the language combination and auth plus the activity type
 * given at construction.
 */
package app.lesson.download2

import app.review.model.LanguageCombinationAndAuth
import com.cydelix.mobile.android.core.data.entities.ActivityType
import com.cydelix.mobile.android.core.data.entities.ApiUpdatedVocabularyItem
import com.cydelix.mobile.android.core.data.entities.cache.UserReviewedVocabulary
import io.reactivex.functions.Function

/**
 * Maps a vocabulary item to a [UserReviewedVocabulary]
 */
internal class VocabularyItemMapper(
        private val vocabularySync: ReviewVocabularyUpdater,
        private val vocabularyUpdate: LanguageCombinationAndAuth,
        private val vocabularyUser: ActivityType
) : Function<ApiUpdatedVocabularyItem, UserReviewedVocabulary> {

    override fun apply(it: ApiUpdatedVocabularyItem): UserReviewedVocabulary {
        // Every item mapped by one instance shares the same combination, auth and activity type.
        return vocabularySync.createReviewItem(it, vocabularyUpdate, vocabularyUser)
    }
}
