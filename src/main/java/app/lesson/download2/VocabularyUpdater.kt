package app.lesson.download2

import com.cydelix.mobile.android.core.data.entities.ActivityType
import com.cydelix.mobile.android.core.data.entities.ApiUpdatedVocabulary
import io.reactivex.Completable

/**
 * Task that applies vocabulary changes
 */
interface VocabularyUpdater {

    /**
     * Updates the given vocabulary
     */
    fun updateVocabulary(vocabularyUser: ActivityType, vocabulary: ApiUpdatedVocabulary): Completable
}
