/*
 * Declares creating a session from an auth token and locale, plus saving, clearing and reading the
 * held session.
 */
package app.alphabet.repository

import com.cydelix.mobile.android.core.data.entities.ApiSession
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface SessionStore {
    fun clearSession(): Completable
    fun saveSession(session: ApiSession): Completable
    fun loadSession(authToken: String, locale: String): Single<ApiSession>
    fun get(): Maybe<ApiSession>
}
