/*
 * Contract for saving the user's chosen alphabet, reporting only completion or error.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.data.entities.UserAlphabet
import io.reactivex.Completable

interface UpdateUserAlphabetUseCase {
    fun updateUserAlphabet(alphabet: UserAlphabet): Completable
}
