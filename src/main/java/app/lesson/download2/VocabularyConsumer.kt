package app.lesson.download2

import com.cydelix.mobile.android.core.data.entities.cache.UserReviewedVocabulary
import io.reactivex.functions.Consumer

/**
 * [Consumer] that takes a list of derived [UserReviewedVocabulary] and
 * inserts them into the user's vocabulary
 */
internal class VocabularyConsumer(
        private val vocabularySync: ReviewVocabularyUpdater
) : Consumer<List<UserReviewedVocabulary>> {

    /**
     * The whole list goes to a single insertAll call; an empty list is still passed through.
     */
    override fun accept(list: List<UserReviewedVocabulary>) {
        vocabularySync
                .reviewVocabularyDao
                .insertAll(list)
    }
}
