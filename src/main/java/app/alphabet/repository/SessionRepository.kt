/*
 * Holds one session in memory only: saveSession sets it, clearSession drops it, and get returns
 * it. loadSession just asks the service for a new session and stores nothing, so callers must save
 * it themselves.
 */
package app.alphabet.repository

import app.data.remote.api.SessionService
import com.cydelix.mobile.android.core.data.entities.ApiSession
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class SessionRepository(private val sessionService: SessionService) :
    SessionStore {

    private var session: ApiSession? = null

    /**
     * The field is read when get is called, not on subscribe, so a Maybe taken before saveSession
     * stays empty.
     */
    override fun get(): Maybe<ApiSession> =
        session?.let {
            Maybe.just(it)
        } ?: Maybe.empty()

    override fun clearSession(): Completable =
        Completable.fromAction {
            session = null
        }

    override fun loadSession(authToken: String, locale: String): Single<ApiSession> =
        sessionService.createSession(authToken, locale)

    override fun saveSession(session: ApiSession): Completable =
        Completable.fromAction {
            this.session = session
        }
}
