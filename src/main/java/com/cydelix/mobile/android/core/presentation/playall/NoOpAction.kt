/*
 * An Action whose run does nothing, for callbacks that need no completion work.
 */
package com.cydelix.mobile.android.core.presentation.playall

import io.reactivex.functions.Action

internal object NoOpAction : Action {

    override fun run() {
        // do nothing
    }
}
