/*
 * Starts the held SpeechAudioRecorder on subscription and ignores the passed Disposable;
 * createAudioProgress registers it with doOnSubscribe.
 */
package com.cydelix.mobile.android.core.presentation.errors

import com.cydelix.mobile.android.audio.audiolib.SpeechAudioRecorder
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class AudioLibStartConsumer(private val audioLib: SpeechAudioRecorder) :
    Consumer<Disposable> {
    override fun accept(disposable: Disposable?) {
        audioLib.start()
    }
}
