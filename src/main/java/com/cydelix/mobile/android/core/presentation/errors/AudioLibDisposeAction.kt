/*
 * Calls stop on the held SpeechAudioRecorder; createAudioProgress registers it through
 * doOnDispose.
 */
package com.cydelix.mobile.android.core.presentation.errors

import com.cydelix.mobile.android.audio.audiolib.SpeechAudioRecorder
import io.reactivex.functions.Action

internal class AudioLibDisposeAction(private val audioLib: SpeechAudioRecorder) : Action {
    override fun run() {
        audioLib.stop()
    }
}
