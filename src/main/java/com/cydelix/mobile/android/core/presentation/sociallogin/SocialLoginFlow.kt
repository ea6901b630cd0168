/*
 * Base for social login flows: callers set callbacks, call startLogin on the main thread, and
 * forward activity results, while subclasses report outcomes through the callbacks.
 */
package com.cydelix.mobile.android.core.presentation.sociallogin

import android.content.Intent
import io.reactivex.Completable

abstract class SocialLoginFlow {

    var tokenCallback: ((OAuthAccessToken) -> Unit)? = null

    var cancelCallback: (() -> Unit)? = null
        private set

    var errorCallback: ((Throwable) -> Unit)? = null

    fun startLogin() {
        MainThreadChecker.checkMainThread()
        doStartLoginFlow()
    }

    protected abstract fun doStartLoginFlow()

    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    abstract fun logout(): Completable
}
