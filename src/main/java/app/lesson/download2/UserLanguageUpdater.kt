package app.lesson.download2

import android.annotation.SuppressLint
import app.alphabet.repository.LanguageCombinationRepository
import app.alphabet.repository.UserRepository
import com.cydelix.mobile.android.core.data.entities.ApiUser
import io.reactivex.Single

/**
 * Updates users with the current language combination
 */
class UserLanguageUpdater(
        private val languageCombinationRepository: LanguageCombinationRepository,
        val userRepository: UserRepository
) : UserUpdater {

    /**
     * Sets the learning language of the current language combination on the user
     */
    @SuppressLint("CheckResult")
    override fun updateUser(user: ApiUser): Single<ApiUser> {
        // The returned Single emits the user from the repository update, not the instance passed
        // in.
        return languageCombinationRepository
                .get()
                .flatMapSingle(UserLanguageMapper(this, user))
    }
}
