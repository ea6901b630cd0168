/*
 * Handles a playback error by skipping the failed item, then either stopping the service or
 * playing the next one.
 */
package com.cydelix.mobile.android.core.presentation.playall

internal class PlayErrorHandler(
    private val service: ReviewItemPlayAllService
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) = handleError(throwable)

    fun handleError(throwable: Throwable) {
        service.buffer.next()
        when {
            // Stops when the skip passed the last item or when the executor still reports playing.
            service.buffer.isFinished() || service.reviewItemSoundPlayerExecutor.isPlaying() -> service.stop()

            else -> service.buffer.withCurrent(PlayItemReference(service.reviewItemSoundPlayerExecutor))
        }
    }
}
