/*
 * Relays the Facebook SDK's login outcome to the flow's callbacks: a non-null result becomes an
 * OAuthAccessToken for tokenCallback, cancellation goes to cancelCallback, and errors go to
 * errorCallback.
 */
package com.cydelix.mobile.android.core.presentation.sociallogin

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

internal class FacebookLoginCallback(private val flow: FacebookSocialLoginFlow) : FacebookCallback<LoginResult> {

    override fun onSuccess(result: LoginResult?) {
        // A null result is dropped, so no callback fires.
        if (result != null) {
            flow.tokenCallback?.invoke(FacebookSocialLoginFlow.accessTokenOf(flow, result))
        }
    }

    override fun onCancel() {
        flow.cancelCallback?.invoke()
    }

    override fun onError(e: FacebookException?) {
        if (e == null) {
            flow.errorCallback?.invoke(RuntimeException("Failed to login to facebook. Unknown error"))
        } else {
            flow.errorCallback?.invoke(e)
        }
    }
}
