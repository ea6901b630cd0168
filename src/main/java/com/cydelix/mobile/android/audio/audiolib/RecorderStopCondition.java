package com.cydelix.mobile.android.audio.audiolib;

class RecorderStopCondition implements b.e.a.a.b.e_2 {

    final SpeechAudioRecorder recorder;

    RecorderStopCondition(SpeechAudioRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public boolean call() {
        // Reads passThrough at each call, so later setPassThrough calls are seen.
        return recorder.passThrough;
    }
}
