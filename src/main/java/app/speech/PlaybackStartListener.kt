/*
 * When playback stops, this reports a finished result to the recorder's listener, counted as
 * passed when the player's current rating is at least 0.5.
 */
package app.speech

import com.cydelix.mobile.android.audio.audiolib.SpeechAudioRecorder

internal class PlaybackStartListener(
    private val player: SpeechAudioRecorder,
    private val recorder: RmsAudioRecorder
) : SpeechAudioRecorder.StopListener {

    override fun onStopped() {
        recorder.listener.onFinished(
            player.currentRating >= 0.5f,
            "Lingora",
            player.currentRating,
            null, null,
            recorder.trackTitle,
            null
        )
    }
}
