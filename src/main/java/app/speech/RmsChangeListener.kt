/*
 * Adapts the player's RMS callback to a plain function and forwards each value unchanged.
 */
package app.speech

import com.cydelix.mobile.android.audio.audiolib.SpeechAudioRecorder

class RmsChangeListener(
    private val onRmsChange: (Float) -> Unit
) : SpeechAudioRecorder.RmsListener {

    override fun onRms(rms: Float) {
        onRmsChange(rms)
    }
}
