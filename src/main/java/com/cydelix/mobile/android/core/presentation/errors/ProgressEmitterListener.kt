/*
 * Forwards each RMS reading to the Observable emitter and drops readings once the subscriber has
 * disposed, so nothing is emitted after disposal.
 */
package com.cydelix.mobile.android.core.presentation.errors

import com.cydelix.mobile.android.audio.audiolib.SpeechAudioRecorder
import io.reactivex.ObservableEmitter

internal class ProgressEmitterListener(private val emitter: ObservableEmitter<Float>) :
    SpeechAudioRecorder.RmsListener {
    override fun onRms(rms: Float) {
        if (!emitter.isDisposed) {
            emitter.onNext(rms)
        }
    }
}
