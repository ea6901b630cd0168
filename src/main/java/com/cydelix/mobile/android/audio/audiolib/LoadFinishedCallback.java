/*
 * Links loader completion to the recorder: it fires TRIGGER_FINISH_LOADING, then calls the
 * caller's ReadyListener. The loader also calls it after a load error, so onReady follows both
 * outcomes.
 */
package com.cydelix.mobile.android.audio.audiolib;

class LoadFinishedCallback implements AudioFileLoader.FinishedListener {

    final SpeechAudioRecorder outer;
    final SpeechAudioRecorder.ReadyListener readyCallback;

    LoadFinishedCallback(SpeechAudioRecorder outer, SpeechAudioRecorder.ReadyListener readyCallback) {
        this.outer = outer;
        this.readyCallback = readyCallback;
    }

    @Override
    public void onFinished() {
        outer.fireTrigger(SpeechAudioRecorder.RecorderTrigger.TRIGGER_FINISH_LOADING);
        readyCallback.onReady();
    }
}
