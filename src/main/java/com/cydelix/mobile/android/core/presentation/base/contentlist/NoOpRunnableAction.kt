/*
 * Singleton no-argument function that does nothing, usable as a default callback.
 */
package com.cydelix.mobile.android.core.presentation.base.contentlist

object NoOpRunnableAction : () -> Unit {
    override fun invoke(){ }
}
