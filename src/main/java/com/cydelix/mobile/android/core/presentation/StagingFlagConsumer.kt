/*
 * Turns each flag value into a call on the manager: true registers the lifecycle callbacks, false
 * unregisters them and clears banners.
 */
package com.cydelix.mobile.android.core.presentation

import android.app.Application
import io.reactivex.functions.Consumer

internal class StagingFlagConsumer<T>(
    private val manager: StagingBannerManager,
    private val application: Application
) : Consumer<Boolean> {

    override fun accept(isEnabled: Boolean) {
        if (isEnabled) {
            manager.registerCallbacks(application)
        } else {
            manager.unregisterCallbacks(application)
        }
    }
}
