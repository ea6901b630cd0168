package com.cydelix.mobile.android.core.presentation.login

import i.a.b_2
import io.reactivex.functions.Consumer

/**
 * A failed anonymous push login is logged here, so RxJava does not raise
 * OnErrorNotImplementedException.
 */
internal object AnonymousLoginErrorLogger : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        b_2.b(
            error,
            "Failed to login user anonymously in our push provider"
        )
    }
}
