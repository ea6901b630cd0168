/*
 * Adapts an abort handle to a no-argument function, so each invocation calls abort on the wrapped
 * handle.
 */
package com.cydelix.mobile.android.core.presentation.routing

/** Function reference to [RouteAbortHandle.abort]. */
internal class AbortAction(
    private val abortHandle: RouteAbortHandle
) : () -> Unit {

    override fun invoke() = invokeAbort()

    fun invokeAbort() {
        abortHandle.abort()
    }

}
