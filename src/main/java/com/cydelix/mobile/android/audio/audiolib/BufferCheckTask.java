/*
 * Runnable that SpeechAudioRecorder posts 200 ms ahead to re-run checkBufferState on the Handler's
 * thread.
 */
package com.cydelix.mobile.android.audio.audiolib;

class BufferCheckTask implements Runnable {

    final SpeechAudioRecorder owner;

    BufferCheckTask(SpeechAudioRecorder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.checkBufferState();
    }
}
