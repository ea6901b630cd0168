/*
 * Builds the user update for a language combination. The user given at construction is copied with
 * the combination's learn language and sent through the updater's repository under the
 * combination's locale.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import com.cydelix.mobile.android.core.data.entities.ApiUser
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Maps a [ApiLanguageCombination] to an update of the user with its
 * learning language
 */
internal class UserLanguageMapper(
        private val userLanguageUpdater: UserLanguageUpdater,
        private val user: ApiUser
) : Function<ApiLanguageCombination, Single<ApiUser>> {

    override fun apply(it: ApiLanguageCombination): Single<ApiUser> {

        // copy leaves the original user unchanged; only the new instance carries the combination's
        // learnLanguageAlpha3.
        return userLanguageUpdater
                .userRepository
                .updateUser(it.locale,
                        true,
                        user.copy(learnLanguageAlpha3 = it.learnLanguageAlpha3)
                )
    }
}
