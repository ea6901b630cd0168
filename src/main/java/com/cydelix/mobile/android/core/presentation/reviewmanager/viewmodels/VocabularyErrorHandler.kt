package com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels

import i.a.b_2
import app.core.functional.Consumer

/**
 * Hands every vocabulary loading error to b_2.a with a fixed message. Nothing is rethrown.
 */
internal object VocabularyErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        b_2.a(error, "Failed to load vocabulary")
    }
}
