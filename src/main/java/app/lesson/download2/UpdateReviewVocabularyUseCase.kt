/*
 * Contract for updating review vocabulary. Callers may omit the alphabet, which then defaults to
 * UserAlphabet.EMPTY.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.data.entities.UserAlphabet
import io.reactivex.Completable

interface UpdateReviewVocabularyUseCase {
    fun updateVocabulary(alphabet: UserAlphabet = UserAlphabet.EMPTY): Completable
}
