/*
 * Drives Facebook login through the SDK's LoginManager. The startLogin call reaches
 * doStartLoginFlow, which registers a FacebookLoginCallback and then opens the login screen with
 * the read permissions from permissions.list(). The host activity must forward its results to
 * onActivityResult so the CallbackManager can hand them to that callback.
 */
package com.cydelix.mobile.android.core.presentation.sociallogin

import android.content.Intent
import com.cydelix.mobile.android.core.presentation.MainActivity
import com.cydelix.mobile.android.core.presentation.auth.sociallogin.options.LoginCallbackAdapter
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import io.reactivex.Completable

class FacebookSocialLoginFlow(
    private val loginManager: LoginManager,
    private val callbackManager: CallbackManager,
    private val mainActivity: MainActivity,
    private val permissions: LoginCallbackAdapter
) : SocialLoginFlow() {

    override fun logout(): Completable = Completable.fromAction { loginManager.logOut() }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun doStartLoginFlow() {
        loginManager.registerCallback(callbackManager, FacebookLoginCallback(this))
        loginManager.logInWithReadPermissions(mainActivity, permissions.list())
    }

    /**
     * Pairs the token string with the application id, both taken from the result's access token.
     */
    private fun toAccessToken(loginResult: LoginResult): OAuthAccessToken {
        val token = loginResult.accessToken.token
        val appId = loginResult.accessToken.applicationId
        return OAuthAccessToken(token, appId)
    }

    companion object {
        /**
         * Lets FacebookLoginCallback, a separate class, reach the private toAccessToken of the
         * given flow.
         */
        fun accessTokenOf(me: FacebookSocialLoginFlow, loginResult: LoginResult): OAuthAccessToken {
            return me.toAccessToken(loginResult)
        }
    }
}
