package com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels

import i.a.b_2
import app.core.functional.Consumer

/**
 * Hands every local-session error to b_2.a with a fixed message. Nothing is rethrown.
 */
internal object LocalSessionErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        b_2.a(error, "Review session is no available locally")
    }
}
