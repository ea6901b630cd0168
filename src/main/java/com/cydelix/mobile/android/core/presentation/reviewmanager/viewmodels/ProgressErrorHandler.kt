package com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels

import i.a.b_2
import app.core.functional.Consumer

/**
 * Hands every progress tracking error to b_2.a with a fixed message. Nothing is rethrown.
 */
internal object ProgressErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        b_2.a(error, "Failed to track progress")
    }
}
