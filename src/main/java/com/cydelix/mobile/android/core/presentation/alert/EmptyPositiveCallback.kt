/*
 * A function object that does nothing, used as the default positive callback in Args.
 */
package com.cydelix.mobile.android.core.presentation.alert

internal object EmptyPositiveCallback : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
