package app.factory

import io.reactivex.functions.Action

/**
 * Listens again for the current item: the recognizer compares what is said with its learning
 * text, falling back to the item's sound file.
 */
internal class AudioPlayRunnable(private val presenter: CubeTrainerPresenter) : Action {
    override fun run() {
        presenter.currentItem?.let { trainerItem ->
            presenter.recognizer?.listen(trainerItem.soundId + ".mp3", trainerItem.learningText)
        }
    }
}
