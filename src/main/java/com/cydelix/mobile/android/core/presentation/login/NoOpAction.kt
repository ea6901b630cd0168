/*
 * Completion callback that does nothing, used where only errors matter.
 */
package com.cydelix.mobile.android.core.presentation.login

import io.reactivex.functions.Action

internal object NoOpAction : Action {
    override fun run() {
    }
}
