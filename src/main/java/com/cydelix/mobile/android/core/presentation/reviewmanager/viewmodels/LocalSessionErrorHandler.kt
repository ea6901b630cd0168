package com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels

import timber.log.Timber
import app.core.functional.Consumer

/**
 * Hands every local-session error to Timber.d with a fixed message. Nothing is rethrown.
 */
internal object LocalSessionErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.d(error, "Review session is no available locally")
    }
}
