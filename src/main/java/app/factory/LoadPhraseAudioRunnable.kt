/*
 * Plays the current item's sound if an item, a non-blank sound id and a view all exist; otherwise
 * it advances straight to the next item.
 */
package app.factory

import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor
import io.reactivex.functions.Action

internal class LoadPhraseAudioRunnable(private val trainer: TrainerPresenter) : Action {
    override fun run() {
        val phrase = trainer.currentItem
        when {
            phrase == null ||
                    phrase.soundId.isBlank() ||
                    trainer.view == null -> trainer.advanceItem()

            else -> trainer.view?.playAudio(SoundDescriptor(phrase.soundId))
        }
    }
}
