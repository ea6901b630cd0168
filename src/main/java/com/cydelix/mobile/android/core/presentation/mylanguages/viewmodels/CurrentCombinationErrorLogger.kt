package com.cydelix.mobile.android.core.presentation.mylanguages.viewmodels

import i.a.b_2

object CurrentCombinationErrorLogger : (Throwable) -> Unit {
    /**
     * Only hands the throwable to b_2.b, and no view model state changes.
     */
    override fun invoke(it: Throwable) {
        b_2.b(it, "Failed to get current language combination")
    }
}
