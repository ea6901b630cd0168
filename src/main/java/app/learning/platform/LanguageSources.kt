package app.learning.platform

import app.alphabet.repository.AuthRepository
import app.alphabet.repository.ContentReleaseSource
import app.alphabet.repository.LanguageCombinationRepository
import app.alphabet.repository.UserRepository
import app.lesson.download2.CurrentUserProvider
import app.lesson.download2.LanguageCombinationSource
import app.review.model.LanguageCombinationAndAuth
import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import com.cydelix.mobile.android.core.data.entities.ApiUser
import com.cydelix.mobile.android.core.domain.entities.ContentVersion
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.Maybes
import io.reactivex.rxkotlin.Singles
import java.util.Locale

/** Zips the stored language combination with the stored auth. */
internal fun zipAuth(languageCombinationRepository: LanguageCombinationRepository, authRepository: AuthRepository): Maybe<LanguageCombinationAndAuth> =
    Maybe.zip(languageCombinationRepository.get(), authRepository.get(), LanguageAuthZipper())

/** Zips the stored language combination with the current user. */
fun zipUser(languageCombinationRepository: LanguageCombinationRepository, userRepository: UserRepository): Maybe<Pair<ApiLanguageCombination, ApiUser>> =
    Maybes.zip(languageCombinationRepository.get(), userRepository.current())

/** Loads the content version for the stored language combination and auth. */
fun zipAuthWithVersion(languageCombinationRepository: LanguageCombinationRepository, authRepository: AuthRepository, contentVersionRepository: ContentReleaseSource): Single<ContentVersion> =
    Maybes.zip(languageCombinationRepository.get(), authRepository.get()).flatMapSingle(LanguageAuthMapper(contentVersionRepository))

/** [zipAuthWithVersion] with the current user in place of the auth. */
fun zipUserWithVersion(languageCombinationRepository: LanguageCombinationRepository, userRepository: UserRepository, contentVersionRepository: ContentReleaseSource): Single<ContentVersion> =
    Maybes.zip(languageCombinationRepository.get(), userRepository.current()).flatMapSingle(LanguageUserMapper(contentVersionRepository))

/** Zips the language combination with the user, both taken from the use cases. */
fun zipUseCases(languageCombinationUseCase: LanguageCombinationSource, getUserUseCase: CurrentUserProvider): Single<Pair<ApiLanguageCombination, ApiUser>> =
    Singles.zip(languageCombinationUseCase.get(), getUserUseCase.currentUser().toSingle())

/**
 * Replaces spaces with underscores and lowercases the result; null gives an empty string.
 */
fun String?.normalizeName() = this?.replace(" ", "_")?.lowercase(Locale.ENGLISH) ?: ""
