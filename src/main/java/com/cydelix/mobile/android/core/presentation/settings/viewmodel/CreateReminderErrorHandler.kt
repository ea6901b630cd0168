package com.cydelix.mobile.android.core.presentation.settings.viewmodel

import i.a.b_2

/**
 * Hands a creation error to b_2.b with a fixed message.
 */
internal object CreateReminderErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        b_2.b(error, "Failed to create learning reminder")
    }
}
