/*
 * Plays item sounds through tasks: playItem submits a SoundPlayTask, which is given this player,
 * to an executor from ExecutorProvider. The MediaPlayer, the listeners and playerState are held
 * here. isPlaying, isReady and isBusy are all read from playerState. stop and flush call
 * shutdownNow on the executor and replace it, so queued tasks are dropped. stop also releases the
 * player and builds a new one. awaitPlaybackEnd and notifyWaiters pair on waitLock, so a thread
 * can block until it is notified or a timeout passes.
 */
package app.learning.platform

import android.content.Context
import android.media.MediaPlayer
import android.os.PowerManager
import app.media.cache.MediaCache
import com.cydelix.mobile.android.core.data.entities.ApiLearnedItem
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream

internal class SingleThreadItemSoundPlayer(private val context: Context,
                                           internal val mediaRepository: MediaCache,
                                           private val mediaPlayerProvider: MediaPlayerFactory) : AudioPlayer {

    internal enum class PlayerState {
        PLAYING,
        PENDING,
        PAUSED,
        STOPPED
    }

    private val waitLock = Object()
    private var executor = ExecutorProvider.getFactory().invoke()
    /**
     * The partial wake lock keeps the CPU running during playback; stop gives the new player the
     * same wake mode.
     */
    internal var mediaPlayer = mediaPlayerProvider.create().apply { setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK) }
    internal var playerState = PlayerState.STOPPED
    internal var onFinishedPlayingItemListener: ((ApiLearnedItem) -> Unit) = {}
    internal var onStartPlayingItemListener: ((ApiLearnedItem) -> Unit) = {}
    private var onFinishedPlayingQueuedItemsListener: (() -> Unit) = {}
    internal var onErrorListener: ((Throwable) -> Unit) = {}

    override fun play() {
        mediaPlayer.start()
        playerState = PlayerState.PLAYING

    }

    override fun flush() {
        executor.shutdownNow()
        executor = ExecutorProvider.getFactory().invoke()
    }

    override fun isPlaying(): Boolean = playerState == PlayerState.PLAYING

    override fun pause() {
        mediaPlayer.pause()
        playerState = PlayerState.PAUSED
    }

    override fun stop() {
        executor.shutdownNow()
        // MediaPlayer.stop throws IllegalStateException in some player states; it is ignored so
        // that release and the rest of the reset still run.
        try {
            mediaPlayer.stop()
        } catch (e: IllegalStateException) {
            // NOP
        }
        mediaPlayer.release()
        mediaPlayer = mediaPlayerProvider.create().apply { setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK) }
        // Wakes a thread blocked in awaitPlaybackEnd, since the player it was waiting on has just
        // been replaced.
        notifyWaiters()
        executor = ExecutorProvider.getFactory().invoke()
        playerState = PlayerState.STOPPED
    }

    internal fun awaitPlaybackEnd() {
        synchronized(waitLock) {
            try {
                if (mediaPlayer.isPlaying) {
                    // Waits only if the player is playing at the moment of the check, and for at
                    // most 10000 ms, so a notify that never comes delays the caller by ten seconds
                    // at most.
                    waitLock.wait(10000L)
                }
            } catch (e: InterruptedException) {
                // OK, let's proceed
            }

        }
    }

    internal fun notifyWaiters() {
        synchronized(waitLock) {
            // notify wakes at most one thread waiting on the lock.
            waitLock.notify()
        }
    }

    override fun setOnStart(listener: ((ApiLearnedItem) -> Unit)?) {
        onStartPlayingItemListener = listener ?: {}
    }

    override fun setOnComplete(listener: ((ApiLearnedItem) -> Unit)?) {
        onFinishedPlayingItemListener = listener ?: {}
    }

    /**
     * Returns the time remaining, not the time elapsed: a duration of 5000 ms at position 1200 ms
     * gives 3800.
     */
    override fun getPosition(): Int = mediaPlayer.duration - mediaPlayer.currentPosition

    /**
     * Ready only in STOPPED; a paused or playing player is not ready.
     */
    override fun isReady() = playerState === PlayerState.STOPPED

    override fun isBusy() = playerState === PlayerState.PENDING

    override fun playItem(trainerItem: ApiLearnedItem) {
        executor.submit(SoundPlayTask(this, trainerItem))
    }

    /**
     * Only stores the error listener; null installs a no-op, as in the other setters.
     */
    override fun playOrFail(listener: ((Throwable) -> Unit)?) {
        onErrorListener = listener ?: {}
    }

    override fun playThen(listener: (() -> Unit)?) {
        onFinishedPlayingQueuedItemsListener = listener ?: {}
    }

    /**
     * FileInputStream throws FileNotFoundException if the file cannot be opened.
     */
    internal fun openFileDescriptor(file: File): FileDescriptor {
        val fileInputStream = FileInputStream(file)
        return fileInputStream.fd
    }
}
