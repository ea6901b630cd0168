/*
 * Wraps the service's stop as a no-argument function, so invoking it ends playback.
 */
package com.cydelix.mobile.android.core.presentation.playall

internal class StopFunctionReference(private val service: ReviewItemPlayAllService) : () -> Unit {

    override fun invoke() {
        stopPlayback()
    }

    private fun stopPlayback() {
        service.stop()
    }
}
