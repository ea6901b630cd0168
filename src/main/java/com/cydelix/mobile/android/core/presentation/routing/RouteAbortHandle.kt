/*
 * Handle returned by routing calls; calling abort cancels the pending routing.
 */
package com.cydelix.mobile.android.core.presentation.routing

fun interface RouteAbortHandle {
    fun abort(): Unit
}
