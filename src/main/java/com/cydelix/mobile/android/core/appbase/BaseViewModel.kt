package com.cydelix.mobile.android.core.appbase

import androidx.lifecycle.LifecycleObserver

/**
 * Base of the screens' view models. The owning fragment registers it as an observer of its
 * lifecycle; cleanUp releases what the view model holds.
 */
interface BaseViewModel : LifecycleObserver {

    fun cleanUp() {
    }
}
