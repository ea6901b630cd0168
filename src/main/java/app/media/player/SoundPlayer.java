/*
 * Contract for a player of one sound at a time. A sound is given by descriptor or by file path,
 * optionally at a speed factor. Callers set completion, preparation, playback-error and
 * download-error callbacks before playing. Position, duration and transport controls act on the
 * current sound.
 */
package app.media.player;

import android.media.MediaPlayer;

import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor;

import io.reactivex.functions.Consumer;

public interface SoundPlayer {

    int getCurrentPosition();

    int getDuration();

    boolean isPlaying();

    void pause();

    void stop();

    void start();

    void setInterruptible(boolean interruptible);

    boolean isInterruptible();

    void setCompletionListener(MediaPlayer.OnCompletionListener completionListener);

    void setPreparedListener(MediaPlayer.OnPreparedListener preparedListener);

    void setErrorConsumer(Consumer<Throwable> errorConsumer);

    void play(SoundDescriptor descriptor);

    void playAtSpeed(SoundDescriptor descriptor, float speedFactor);

    void playPath(String filePath);

    void setDownloadErrorConsumer(Consumer<Throwable> consumer);
}
