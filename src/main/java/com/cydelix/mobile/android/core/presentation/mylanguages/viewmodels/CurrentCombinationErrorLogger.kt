package com.cydelix.mobile.android.core.presentation.mylanguages.viewmodels

import timber.log.Timber

object CurrentCombinationErrorLogger : (Throwable) -> Unit {
    /**
     * Only hands the throwable to Timber.e, and no view model state changes.
     */
    override fun invoke(it: Throwable) {
        Timber.e(it, "Failed to get current language combination")
    }
}
