/*
 * Creates a session by prefixing the token with "Token " for the Authorization header, then
 * unwraps the session from the response.
 */
package app.data.remote.api

import com.cydelix.mobile.android.core.data.entities.ApiSessionData

class SessionServiceImpl(

    private val apiClient: SessionApi
) : SessionService {

    override fun createSession(authToken: String, locale: String) =
        apiClient.createSession("Token $authToken", locale).map(ApiSessionData::session)
}
