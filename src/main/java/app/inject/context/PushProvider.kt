/*
 * Declares push setup, logout, anonymous or known-user login, and turning a received push intent
 * into a deep-link intent.
 */
package app.inject.context

import android.content.Intent
import com.cydelix.mobile.android.core.data.entities.ApiUser
import io.reactivex.Completable

interface PushProvider {
    fun init()
    fun logoutUser(): Completable
    fun loginAnonymousUser(): Completable
    fun loginUser(user: ApiUser): Completable
    fun createDeepLinkIntentFromIntent(intent: Intent): Intent?
}
