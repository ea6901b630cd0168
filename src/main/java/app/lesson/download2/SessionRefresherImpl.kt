/*
 * Refreshes the session by loading it with the stored auth token and the language code of the
 * current locale, then saving the result. When no auth data exists, both flatMap steps see an
 * empty Maybe, so it completes without loading or saving.
 */
package app.lesson.download2

import android.annotation.SuppressLint
import app.alphabet.repository.AuthRepository
import app.alphabet.repository.SessionStore
import app.device.LocaleUtils
import com.cydelix.mobile.android.core.data.local.LocaleProvider

class SessionRefresherImpl(
    private val localeProvider: LocaleProvider,
    private val authRepository: AuthRepository,
    private val sessionRepository: SessionStore,
) : SessionRefresher {

    @SuppressLint("CheckResult")
    override fun refresh() =
        authRepository.get().flatMapSingleElement { (token) ->
            sessionRepository.loadSession(
                token,
                LocaleUtils.getLanguageCode(localeProvider.locale)
            )
        }.flatMapCompletable(sessionRepository::saveSession)
}
