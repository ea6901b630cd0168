@file:JvmName("AudioProgressFactory")

package com.cydelix.mobile.android.core.presentation.errors

import android.content.Context
import com.cydelix.mobile.android.audio.audiolib.SpeechAudioRecorder
import io.reactivex.Observable

/**
 * Each call builds its own SpeechAudioRecorder. It is started on subscribe and stopped and deleted on
 * terminate or dispose.
 */
fun createAudioProgress(context: Context): Observable<Float> {
    val audioLib = SpeechAudioRecorder(context)
    audioLib.setPassThrough(true)
    return Observable.create(AudioProgressObservable(audioLib))
            .doOnSubscribe(AudioLibStartConsumer(audioLib))
            .doOnTerminate(AudioLibTerminateAction(audioLib))
            .doOnDispose(AudioLibDisposeAction(audioLib))
}
