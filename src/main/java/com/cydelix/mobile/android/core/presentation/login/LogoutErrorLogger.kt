package com.cydelix.mobile.android.core.presentation.login

import i.a.b_2
import io.reactivex.functions.Consumer

/**
 * Error consumer for logout. It logs the failure and swallows it.
 */
internal object LogoutErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        b_2.b(
            error,
            "Failed to logout properly"
        )
    }
}
