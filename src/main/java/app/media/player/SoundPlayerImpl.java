/*
 * Plays sounds through one android MediaPlayer, which is rebuilt for every sound and released when
 * the sound completes or fails. play and playAtSpeed fetch the sound's file from MediaCache on the
 * io scheduler and hand it to playFile on the main thread. playPath calls playFile directly on the
 * caller's thread. playFile prepares the player synchronously, and the prepared callback sets
 * speed and starts playback. userCompletionListener holds the caller's listener, and
 * completionListener is the copy armed for the playback in progress; both are shared with
 * setCompletionListener and notifyCompletion.
 */
package app.media.player;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;

import app.media.cache.MediaCache;

import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor;

import io.reactivex.SingleObserver;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class SoundPlayerImpl implements SoundPlayer,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {

    private final MediaCache loader;
    /**
     * Default false: a sound requested while another is playing is dropped rather than cutting the
     * running one off.
     */
    private boolean interruptible = false;
    private Consumer<Throwable> errorConsumer;
    /**
     * Listener armed for the current playback; onCompletion and releasePlayer notify it, and
     * setCompletionListener or notifyCompletion set it to null to disarm it.
     */
    private MediaPlayer.OnCompletionListener completionListener;
    /**
     * Caller's listener; playFile copies it into completionListener, and a failed load notifies it
     * directly.
     */
    MediaPlayer.OnCompletionListener userCompletionListener;
    private MediaPlayer.OnPreparedListener preparedListener;

    /**
     * Null when idle; replaced by a fresh instance for each sound.
     */
    MediaPlayer player;
    /**
     * Receives failures from loading the sound through MediaCache, not playback errors.
     */
    Consumer<Throwable> downloadErrorConsumer;

    SoundPlayerImpl(final MediaCache loader) {
        this.loader = loader;
    }

    @Override
    public int getCurrentPosition() {
        // Returns 0 when no player exists, e.g. after a sound has completed and been released.
        return player != null ? player.getCurrentPosition() : 0;
    }

    @Override
    public int getDuration() {
        return player != null ? player.getDuration() : 0;
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        // Before reusing this player, make sure to call reset()
        player.stop();
        // Reset and release free the native player before listeners run; the listener receives
        // this released instance, and the field is cleared so later calls see an idle player.
        player.reset();
        player.release();
        notifyCompletion(player, completionListener);
        this.player = null;
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        if (errorConsumer != null) {
            // Packs MediaPlayer's what/extra codes into the message; e.g. what 1, extra -1004
            // reads "what[1] extra[-1004]".
            RuntimeException exception = new RuntimeException(
                    "Failed to play sound. Media-player error: what["+what+"] extra["+extra+"]");
            try {
                errorConsumer.accept(exception);
            } catch (Exception e) {
                // A failing consumer is only logged, so the MediaPlayer callback never throws.
                timber.log.Timber.e(e, "Failed while calling error consumer");
            }
        }

        // Returning false marks the error as unhandled, so MediaPlayer goes on to call
        // onCompletion, which releases the player and notifies the armed listener.
        return false;
    }

    @Override
    public void pause() {
        if(player != null) {
            player.pause();
        }
    }

    @Override
    public void stop() {
        if(player != null) {
            // Keeps the player object; the next playFile finds it not playing and resets and
            // releases it.
            player.stop();
        }
    }

    private void releasePlayer() {
        // Notifies before teardown, passing the still-live player; callers reach this only after
        // playFile has created a player, so player is non-null here.
        notifyCompletion(player, completionListener);
        player.reset();
        player.release();
        player = null;
    }

    @Override
    public boolean isInterruptible() {
        return interruptible;
    }

    @Override
    public void setErrorConsumer(Consumer<Throwable> speech) {
        this.errorConsumer = speech;
    }

    @Override
    public void playAtSpeed(SoundDescriptor sound, final float speedFactor) {
        // Loading runs on the io scheduler and the callbacks on the main thread, so playFile
        // reached this way always touches the player on the main thread.
        loader.get(sound)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<File>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    }

                    @Override
                    public void onSuccess(File file) {
                        playFile(file, speedFactor);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        // The tag and format arguments after the throwable are all passed as
                        // format arguments to Timber.
                        timber.log.Timber.e(ex, SoundPlayerImpl.class.getName(), "Failed to play sound: %s", sound);
                        if(null != downloadErrorConsumer) {
                            try {
                                downloadErrorConsumer.accept(ex);
                            } catch (Exception e) {
                                timber.log.Timber.e(e, "Failed while calling download error consumer");
                            }
                        }
                        // A caller waiting for completion is still notified, with a null player,
                        // after a failed load, unless an earlier sound is still playing.
                        if(player == null || !player.isPlaying()) {
                            notifyCompletion(null, userCompletionListener);
                        }
                    }
                });
    }

    @Override
    public void play(SoundDescriptor sound) {
        // Speed factor 1 means normal playback speed.
        playAtSpeed(sound, 1f);
    }

    @Override
    public void playPath(String filePath) {
        // Bypasses MediaCache; a missing file makes FileInputStream throw FileNotFoundException,
        // an IOException that playFile catches.
        File file = new File(filePath);
        playFile(file, 1f);
    }

    @Override
    public void start() {
        if (player != null) {
            player.start();
        }
    }

    @Override
    public void setInterruptible(boolean interruptible) {
        this.interruptible = interruptible;
    }

    @Override
    public void setCompletionListener(MediaPlayer.OnCompletionListener listener) {
        this.userCompletionListener = listener;
        // Setting a different listener disarms the current playback's listener, so the running
        // sound ends without notifying either; the new listener is armed by the next playFile.
        if (completionListener != listener) {
            completionListener = null;
        }
    }

    @Override
    public void setPreparedListener(MediaPlayer.OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    @Override
    public void setDownloadErrorConsumer(final Consumer<Throwable> speech) {
        this.downloadErrorConsumer = speech;
    }

    private void playFile(File file, final float speedFactor) {
        // Three cases: playing and interruptible stops and releases the old player; playing and
        // not interruptible returns with nothing changed; present but not playing (paused, stopped
        // or prepared) is reset and released.
        if (player != null && player.isPlaying()) {
            if (interruptible) {
                player.stop();
                player.reset();
                player.release();
            } else {
                // If we are in the middle of something, and not allowed to interrupt,
                // we would like to gracefully abort, returning
                return;
            }
        } else if (player != null) {
            player.reset();
            player.release();
        }
        // Placed after the early return, so a dropped request leaves the running sound's listener
        // unchanged.
        completionListener = userCompletionListener;
        player = new MediaPlayer();

        try {
            // This class handles errors and completion itself so it can release the player before
            // passing them on.
            player.setOnErrorListener(this);
            player.setOnCompletionListener(this);
            try (FileInputStream in = new FileInputStream(file)) {
                // The stream is closed as soon as setDataSource returns, once the try block ends.
                player.setDataSource(in.getFD());
            }
            player.setOnPreparedListener((mp) -> {
                if (preparedListener != null) {
                    preparedListener.onPrepared(mp);
                }
                // Speed is applied only on API 23 (M) and later; on older devices speedFactor is
                // ignored and the sound plays at normal speed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PlaybackParams playbackParams = mp.getPlaybackParams();
                    mp.setPlaybackParams(playbackParams.setSpeed(speedFactor));
                }
                mp.start();
            });
            if (file.length() > 500L) // Smaller files are too small to contain any playable content
            {
                // prepare() blocks the calling thread until the player is ready; with playPath
                // that is the caller's thread.
                player.prepare();
            } else {
                // A file of 500 bytes or fewer is never played: e.g. a 400-byte file goes straight
                // to releasePlayer, which reports completion at once.
                releasePlayer();
            }
        } catch (IOException e) {
            // Covers failures opening the file, setting the source or preparing; the listener is
            // still notified through releasePlayer.
            timber.log.Timber.e(e, "Error reading sound");
            releasePlayer();
        }
    }

    /**
     * Calls listener with mp, which may be null; afterwards completionListener stays armed only if
     * it was the listener just notified, otherwise it is set to null.
     */
    private void notifyCompletion(MediaPlayer mp, MediaPlayer.OnCompletionListener listener) {
        if (listener != null) {
            listener.onCompletion(mp);
            if (listener != completionListener) {
                completionListener = null;
            }
        }
    }
}
