/*
 * Guard on the STATE_INIT to STATE_RECORDING_WAIT_SPEAKING transition. It returns passThrough, so
 * recording can start without a loaded file only in pass-through mode.
 */
package com.cydelix.mobile.android.audio.audiolib;

class RecorderStopCondition implements com.github.oxo42.stateless4j.delegates.FuncBoolean {

    final SpeechAudioRecorder recorder;

    RecorderStopCondition(SpeechAudioRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public boolean call() {
        return recorder.passThrough;
    }
}
