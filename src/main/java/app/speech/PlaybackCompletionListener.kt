/*
 * Once the player reports it is ready, this tells the recorder's listener that recording began and
 * then starts playback.
 */
package app.speech

import com.cydelix.mobile.android.audio.audiolib.SpeechAudioRecorder

internal class PlaybackCompletionListener(
    private val player: SpeechAudioRecorder,
    private val recorder: RmsAudioRecorder,
    private val filename: String
) : SpeechAudioRecorder.ReadyListener {

    override fun onReady() {
        recorder.listener.onRecording()
        player.start()
    }
}
