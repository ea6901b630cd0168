package app.lesson.download2

import com.cydelix.mobile.android.core.data.entities.Alphabet
import io.reactivex.Completable

interface UpdateReviewVocabularyUseCase {
    /**
     * Kotlin applies this default to every override, and overrides cannot redeclare it.
     */
    fun updateVocabulary(alphabet: Alphabet = Alphabet.NONE): Completable
}
