/*
 * Posted to the main Looper after each capture; hands the recorder thread to its listener on the
 * main thread.
 */
package com.cydelix.mobile.android.audio.audiolib;

class RecordingUpdateTask implements Runnable {

    final MicRecorderThread owner;

    RecordingUpdateTask(MicRecorderThread owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.listener.onChunkAvailable(owner);
    }
}
