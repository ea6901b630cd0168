/*
 * Runs Google sign-in through GoogleApiClient: doStartLoginFlow launches the sign-in intent from
 * MainActivity under a fixed request code, and onActivityResult, fed by the host, turns the
 * returned intent into one of the three callbacks. A successful result is converted to an
 * OAuthAccessToken off the main thread and delivered back on it.
 */
package com.cydelix.mobile.android.core.presentation.sociallogin

import android.content.Intent
import com.cydelix.mobile.android.core.presentation.MainActivity
import com.cydelix.mobile.android.core.presentation.login.oauth.google.GoogleException
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.api.GoogleApiClient
import io.reactivex.Single
import io.reactivex.Completable
import java.util.concurrent.Callable

class GoogleSocialLoginFlow(
    private val googleApiClient: GoogleApiClient,
    private val mainActivity: MainActivity
) : SocialLoginFlow() {

    override fun logout(): Completable = Completable.fromCallable { Auth.GoogleSignInApi.signOut(googleApiClient) }

    override fun doStartLoginFlow() {
        Auth.GoogleSignInApi.getSignInIntent(googleApiClient).apply {
            mainActivity.startActivityForResult(this, GOOGLE_SIGN_IN)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes are ignored, so results meant for other flows pass through
        // untouched.
        if (requestCode == GOOGLE_SIGN_IN) {
            val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
            val status = result.status
            if (status.isSuccess) {
                // GoogleAuthUtil.getToken is a blocking call, so the conversion runs on the io
                // scheduler and the callbacks fire on the main thread; a failure there reaches
                // errorCallback.
                Single
                    .fromCallable(Callable<OAuthAccessToken> { toAccessToken(result) })
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ accessToken -> tokenCallback?.invoke(accessToken) }, { throwable ->
                        errorCallback?.invoke(throwable)
                    })
            } else if (status.isCanceled) {
                cancelCallback?.invoke()
            } else {
                // Any status that is neither success nor cancel is wrapped with its status code.
                errorCallback?.invoke(GoogleException(status.statusCode))
            }
        }
    }

    private fun toAccessToken(result: GoogleSignInResult): OAuthAccessToken {
        // When result.signInAccount is null, the safe calls pass null on instead of failing here.
        val token = GoogleAuthUtil.getToken(mainActivity, result.signInAccount?.account, SCOPES)
        val appId = result.signInAccount?.id
        return OAuthAccessToken(token, appId)
    }

    companion object {

        /**
         * Request code that onActivityResult matches to recognise this flow's own result.
         */
        private const val GOOGLE_SIGN_IN = 852

        private const val SCOPES = "oauth2:https://www.googleapis.com/auth/userinfo.email  https://www.googleapis.com/auth/userinfo.profile"
    }
}
