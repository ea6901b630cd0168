/*
 * Abort handle with nothing to cancel, so abort has no effect.
 */
package com.cydelix.mobile.android.core.presentation.routing

object EmptyAsync : RouteAbortHandle {
    override fun abort() {}
}
