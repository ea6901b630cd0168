/*
 * Accepts any Throwable and discards it, with no logging or other effect.
 */
package com.cydelix.mobile.android.core.presentation.playall

import io.reactivex.functions.Consumer

internal object SilentErrorConsumer : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        // silently ignore
    }
}
