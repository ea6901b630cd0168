/*
 * Callback pair notified when playback starts and when it stops.
 */
package app.player;

public interface PlaybackListener {
    void onPlaybackStopped();

    void onPlaybackStarted();
}
