package app.alphabet.repository

import app.data.remote.api.SessionService
import com.cydelix.mobile.android.core.data.entities.ApiSession
import d.a.b_2
import d.a.j_2
import d.a.y

class SessionRepository(private val sessionService: SessionService) :
    SessionStore {

    /**
     * Kept only in memory on this instance; loadSession never sets it.
     */
    private var session: ApiSession? = null

    /**
     * The field is read when get is called, not when the result is consumed.
     */
    override fun get(): j_2<ApiSession> =
        session?.let {
            j_2.b(it)
        } ?: j_2.d()

    override fun clearSession(): b_2 =
        b_2.c {
            session = null
        }

    /**
     * Only creates the session remotely; it must go through saveSession for get to see it.
     */
    override fun loadSession(authToken: String, locale: String): y<ApiSession> =
        sessionService.createSession(authToken, locale)

    override fun saveSession(session: ApiSession): b_2 =
        b_2.c {
            this.session = session
        }
}
