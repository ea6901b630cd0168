/*
 * One step of the chunk loop. While the loader is FILE_LOADING it either loads the next chunk,
 * which posts another task, or finishes once loadedOffset reaches the sample count. Any other
 * state ends the loop without finishing.
 */
package com.cydelix.mobile.android.audio.audiolib;

class ChannelLoaderTask implements Runnable {

    final AudioFileLoader owner;

    ChannelLoaderTask(AudioFileLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.state == AudioFileLoader.FILE_LOADING) {
            if (owner.loadedOffset < owner.samples.length) {
                owner.loadChunk(owner.loadedOffset, owner.gain);
            } else {
                owner.finishLoading();
            }
        }
    }
}
