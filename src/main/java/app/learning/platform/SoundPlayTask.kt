/*
 * Runnable that fetches an item's sound file and plays it on the current thread, because both
 * trampoline schedulers keep subscription and callbacks there. On success it waits for earlier
 * playback to end, then resets and rewires the shared MediaPlayer. It then sets PLAYING and fires
 * the start listener. A failed fetch sets PENDING and goes to the error listener.
 */
package app.learning.platform

import app.learning.platform.SingleThreadItemSoundPlayer.PlayerState
import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor
import com.cydelix.mobile.android.core.data.entities.ApiLearnedItem
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * Loads the sound of [item] and plays it on the [player]'s media player.
 */
internal class SoundPlayTask(
    private val player: SingleThreadItemSoundPlayer,
    private val item: ApiLearnedItem
) : Runnable {
    override fun run() {
        // item.sound must be non-null, because the !! throws NullPointerException before any
        // request is made.
        player.mediaRepository
            .get(SoundDescriptor(item.sound?.id!!))
            .subscribeOn(Schedulers.trampoline())
            .observeOn(Schedulers.trampoline())
            .subscribeBy(
                onError = { throwable ->
                    player.playerState = PlayerState.PENDING
                    player.onErrorListener(throwable)
                },
                onSuccess = { file ->
                    player.awaitPlaybackEnd()

                    val mediaPlayer = player.mediaPlayer

                    mediaPlayer.reset()

                    mediaPlayer.setOnCompletionListener {
                        // If the state is PAUSED at completion, the state, the completion listener
                        // and the waiters are all left untouched.
                        if (player.playerState != PlayerState.PAUSED) {
                            player.playerState = PlayerState.PENDING
                            player.onFinishedPlayingItemListener(item)
                            player.notifyWaiters()
                        }
                    }
                    mediaPlayer.setOnErrorListener { mp, what, extra ->
                        player.notifyWaiters()
                        // Returning false marks the error as unhandled, so MediaPlayer then calls
                        // the completion listener as well.
                        false
                    }

                    mediaPlayer.setDataSource(player.openFileDescriptor(file))
                    mediaPlayer.prepare()
                    mediaPlayer.start()

                    player.playerState = PlayerState.PLAYING
                    player.onStartPlayingItemListener(item)
                }
            )
    }
}
