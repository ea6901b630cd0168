package app.factory

import app.speech.SpeechRecognizerFacade
import com.cydelix.mobile.android.core.caltatec.trainer.CydelixTrainerActivity
import io.reactivex.functions.Consumer

/**
 * Takes the learning language's code and builds the presenter's recognizer for it, reporting to
 * the presenter.
 */
internal class SpeechRecognizerConsumer(
    private val presenter: CubeTrainerPresenter,
    private val context: CydelixTrainerActivity
) : Consumer<String> {
    override fun accept(language: String) {
        presenter.recognizer = SpeechRecognizerFacade(
            context,
            language,
            presenter,
            presenter.googleSpeechRecognizer,
            presenter.mediaConfig
        )
    }
}
