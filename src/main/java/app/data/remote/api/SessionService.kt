/*
 * Defines session creation from an auth token and a locale.
 */
package app.data.remote.api

import com.cydelix.mobile.android.core.data.entities.ApiSession
import io.reactivex.Single

interface SessionService {

    fun createSession(authToken: String, locale: String): Single<ApiSession>
}
