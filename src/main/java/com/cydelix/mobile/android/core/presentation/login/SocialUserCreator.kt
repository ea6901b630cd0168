/*
 * Creates a user by sending the given ApiUser to updateUser. The user carries the stored
 * combination's locale and learn language and the resolved CEFR level. The token and uuid from the
 * updated user are then saved as the current auth, and the session is refreshed. The steps run
 * strictly in order, and an error at any step skips the ones after it.
 */
package com.cydelix.mobile.android.core.presentation.login

import android.annotation.SuppressLint
import app.alphabet.repository.AuthRepository
import app.alphabet.repository.LanguageCombinationRepository
import app.alphabet.repository.UserRepository
import app.lesson.download2.SessionRefresher
import com.cydelix.mobile.android.core.data.entities.ApiAuth
import com.cydelix.mobile.android.core.data.entities.ApiUser
import com.cydelix.mobile.android.core.presentation.lessonsupport.Logger2
import io.reactivex.Completable

class SocialUserCreator(
    private val languageCombinationRepository: LanguageCombinationRepository,
    private val userRepository: UserRepository,
    private val authRepository: AuthRepository,
    private val crashlyticsUtil: Logger2,
    private val sessionUseCase: SessionRefresher,
    private val cefrLevelPlacementTestRepository: CefrLevelResolver
) : UserCreator {
    @SuppressLint("CheckResult")
    override fun createUser(user: ApiUser): Completable {
        return languageCombinationRepository.get()
            .flatMapSingle { languageCombinationTags ->
                userRepository.updateUser(
                    languageCombinationTags.locale,
                    false,
                    user.withLearnLanguage(languageCombinationTags.learnLanguage)
                        .withCefrLevel(cefrLevelPlacementTestRepository.resolveCefrLevel(languageCombinationTags))
                )
            }
            .flatMapCompletable { updatedUser ->
                crashlyticsUtil.log(updatedUser.uuid)
                // The auth comes from the server's updated user and not from the passed user, so
                // the saved token and uuid match the server's response.
                authRepository.saveAuth(ApiAuth(updatedUser.authToken, updatedUser.uuid))
            }
            .andThen(sessionUseCase.refresh())
    }
}
