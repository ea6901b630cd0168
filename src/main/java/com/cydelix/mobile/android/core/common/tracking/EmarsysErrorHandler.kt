/*
 * Error callback for Emarsys sends that logs the throwable through Timber.
 */
package com.cydelix.mobile.android.core.common.tracking

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object EmarsysErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e, "Failed to track emarsys event")
    }
}
