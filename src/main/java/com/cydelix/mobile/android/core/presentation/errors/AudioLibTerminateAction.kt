/*
 * Calls stop on the held recorder; createAudioProgress runs it through doOnTerminate, on
 * completion or error.
 */
package com.cydelix.mobile.android.core.presentation.errors

import com.cydelix.mobile.android.audio.audiolib.SpeechAudioRecorder
import io.reactivex.functions.Action

internal class AudioLibTerminateAction(private val audioLib: SpeechAudioRecorder) : Action {
    override fun run() {
        audioLib.stop()
    }
}
