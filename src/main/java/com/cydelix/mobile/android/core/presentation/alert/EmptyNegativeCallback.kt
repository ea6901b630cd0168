/*
 * A function object that does nothing, used as the default negative callback in Args.
 */
package com.cydelix.mobile.android.core.presentation.alert

internal object EmptyNegativeCallback : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
