package com.cydelix.mobile.android.core.presentation.login

import io.reactivex.functions.Action

/**
 * Success callback for the user push login. Errors go to EmarsysLoginErrorLogger.
 */
internal object NoOpLoginAction : Action {
    override fun run() {
        // Intentionally block body missing
    }
}
