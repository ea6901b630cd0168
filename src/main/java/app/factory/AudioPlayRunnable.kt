package app.factory

import app.lesson.text.MarkedUpText
import io.reactivex.functions.Action

/**
 * Listens again for the current item: the recognizer compares what is said with the answer in its
 * learning text, falling back to the item's sound file.
 */
internal class AudioPlayRunnable(private val presenter: CubeTrainerPresenter) : Action {
    override fun run() {
        presenter.currentItem?.let { trainerItem ->
            presenter.recognizer?.listen(trainerItem.soundId + ".mp3", MarkedUpText(trainerItem.learningText).answerText)
        }
    }
}
