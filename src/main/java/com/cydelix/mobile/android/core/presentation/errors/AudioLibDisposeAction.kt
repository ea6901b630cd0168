package com.cydelix.mobile.android.core.presentation.errors

import com.cydelix.mobile.android.audio.audiolib.AudioLibHelper
import io.reactivex.functions.Action

internal class AudioLibDisposeAction(private val audioLib: AudioLibHelper) : Action {
    /**
     * This does the same cleanup as terminate, for subscribers that dispose instead.
     */
    override fun run() {
        audioLib.stopAndDeleteLib()
    }
}
