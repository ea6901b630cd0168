package com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels

import timber.log.Timber
import app.core.functional.Consumer

/**
 * Hands every vocabulary loading error to Timber.d with a fixed message. Nothing is rethrown.
 */
internal object VocabularyErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.d(error, "Failed to load vocabulary")
    }
}
