package com.cydelix.mobile.android.core.presentation.mylanguages.viewmodels

import timber.log.Timber

internal object CombinationFetchErrorLogger : (Throwable) -> Unit {
    /**
     * Only hands the throwable to Timber.e, and no view model state changes.
     */
    override fun invoke(it: Throwable) {
        Timber.e(it, "Could not get current language combination")
    }
}
