package com.cydelix.mobile.android.core.presentation.login

import i.a.b_2
import io.reactivex.functions.Consumer

/**
 * Error sink for the user push login. The failure is logged, not rethrown.
 */
internal object EmarsysLoginErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        b_2.b(error, "Failed to login user to emarsys")
    }
}
