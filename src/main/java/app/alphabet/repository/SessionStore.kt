package app.alphabet.repository

import com.cydelix.mobile.android.core.data.entities.ApiSession
import d.a.b_2
import d.a.j_2
import d.a.y

/**
 * Loading a session from a token is separate from storing it.
 */
interface SessionStore {
    fun clearSession(): b_2
    fun saveSession(session: ApiSession): b_2
    fun loadSession(authToken: String, locale: String): y<ApiSession>
    fun get(): j_2<ApiSession>
}
