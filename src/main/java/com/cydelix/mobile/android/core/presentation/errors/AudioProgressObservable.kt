/*
 * On each subscription, sets a ProgressEmitterListener wrapping that subscriber's emitter as the
 * recorder's RMS listener, so RMS readings arrive as Float items.
 */
package com.cydelix.mobile.android.core.presentation.errors

import com.cydelix.mobile.android.audio.audiolib.SpeechAudioRecorder
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class AudioProgressObservable(private val audioLib: SpeechAudioRecorder) :
    ObservableOnSubscribe<Float> {
    override fun subscribe(emitter: ObservableEmitter<Float>) {
        audioLib.setRmsListener(ProgressEmitterListener(emitter))
    }
}
