package com.cydelix.mobile.android.core.presentation.sociallogin

import android.content.Intent
import com.cydelix.mobile.android.core.presentation.MainActivity
import com.cydelix.mobile.android.core.presentation.login.oauth.google.GoogleException
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.api.GoogleApiClient
import io.reactivex.Single
import io.reactivex.Completable
import java.util.concurrent.Callable

class GoogleSocialLoginFlow(
    private val googleApiClient: GoogleApiClient,
    private val mainActivity: MainActivity
) : SocialLoginFlow() {

    /**
     * Deferred: nothing runs until the Completable is subscribed.
     */
    override fun logout(): Completable = Completable.fromCallable { com.google.android.gms.auth.a.a_2.j.c(googleApiClient) }

    override fun doStartLoginFlow() {
        com.google.android.gms.auth.a.a_2.j.b(googleApiClient).apply {
            // GOOGLE_SIGN_IN tags this request, so onActivityResult can match the result it
            // returns.
            mainActivity.startActivityForResult(this, GOOGLE_SIGN_IN)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with any other request code are ignored.
        if (requestCode == GOOGLE_SIGN_IN) {
            val result = com.google.android.gms.auth.a.a_2.j.a(data)
            val status = result.status
            if (status.x()) {
                // A value returned by toAccessToken goes to tokenCallback, and anything it throws
                // goes to errorCallback.
                Single
                    .b(Callable<OAuthAccessToken> { toAccessToken(result) })
                    .b(io.reactivex.schedulers.Schedulers.io())
                    .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .a({ accessToken -> tokenCallback?.invoke(accessToken) }, { throwable ->
                        errorCallback?.invoke(throwable)
                    })
            } else if (status.w()) {
                cancelCallback?.invoke()
            } else {
                errorCallback?.invoke(GoogleException(status.v()))
            }
        }
    }

    private fun toAccessToken(result: GoogleSignInResult): OAuthAccessToken {
        // When result.a() is null, the safe calls pass null on instead of failing here.
        val token = com.google.android.gms.auth.a_2.a(mainActivity, result.a()?.u(), SCOPES)
        val appId = result.a()?.z()
        return OAuthAccessToken(token, appId)
    }

    companion object {

        /**
         * Must differ from the other request codes MainActivity uses, or their results would be
         * read as sign-in results.
         */
        private const val GOOGLE_SIGN_IN = 852

        /**
         * Scopes come after the oauth2: prefix, separated by spaces.
         */
        private const val SCOPES = "oauth2:https://www.googleapis.com/auth/userinfo.email  https://www.googleapis.com/auth/userinfo.profile"
    }
}
