/*
 * Accepts any Throwable and does nothing with it, so errors routed here have no effect.
 */
package com.cydelix.mobile.android.core.presentation.playall

import io.reactivex.functions.Consumer

internal object ErrorIgnoringConsumer : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        // do nothing
    }
}
