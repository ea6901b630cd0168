package com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels

import io.reactivex.functions.Action

/**
 * Rx action whose run has no effect, for use wherever an Action is required.
 */
internal object EmptyAction : Action {

    override fun run() {

        // Do nothing
    }
}
