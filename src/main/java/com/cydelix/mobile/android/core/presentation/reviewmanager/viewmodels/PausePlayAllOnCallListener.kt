/*
 * Pauses play-all playback when the phone rings, but only if the service is playing or stopped.
 * playButtonPressed is then read from isPlaying after the pause, or false once the service is
 * gone.
 */
package com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels

internal class PausePlayAllOnCallListener(private val viewModel: ReviewManagerViewModelImpl) : PhoneCallPauseListener() {

    override fun onPhoneRinging() {

        viewModel.playAllService?.let {
            if (it.isPlaying || it.isStopped) {
                it.pause()
                viewModel.playItemState.get()?.let {
                    viewModel.playItemState.set(it.copy(playButtonPressed = viewModel.playAllService?.isPlaying ?: false))
                }
            }
        }
    }
}
