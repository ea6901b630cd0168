/*
 * Drives a once-per-second progress tick for PlaybackTrainer while audio plays, and moves on to
 * the next items once playback passes the end time at the head of soundIds.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import android.os.Handler;
import android.os.Message;

class PlaybackTimerHandler extends Handler {

    private final PlaybackTrainer listeningTrainer;

    PlaybackTimerHandler(PlaybackTrainer listeningTrainer) {
        this.listeningTrainer = listeningTrainer;
    }

    @Override
    public void handleMessage(Message msg) {
        if (listeningTrainer.getAudioPlayer().isPlaying()) {
            int currentPosition = listeningTrainer.updateProgress();

            // Aligns the next tick to the next whole second, e.g. position 2350 ms gives 650 ms;
            // once playback stops, no message is sent again.
            final int millisTillNextSecond = 1000 - currentPosition % 1000;
            sendMessageDelayed(Message.obtain(), millisTillNextSecond);

            Integer itemEndTime = listeningTrainer.soundIds.peek();
            if (itemEndTime != null && currentPosition > itemEndTime) {
                listeningTrainer.soundIds.poll();
                listeningTrainer.showNextItems();
            }
        }
    }
}
