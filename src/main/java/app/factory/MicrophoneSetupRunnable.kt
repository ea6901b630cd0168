package app.factory

import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage
import com.cydelix.mobile.android.core.caltatec.trainer.CydelixTrainerActivity
import io.reactivex.functions.Action

/**
 * Runs once the recognizer setup for the page has ended, whether it worked or not: shows the
 * microphone state and the instruction, then the page's first phrase.
 */
internal class MicrophoneSetupRunnable(
    private val presenter: CubeTrainerPresenter,
    private val context: CydelixTrainerActivity,
    private val page: TutorialPage
) : Action {
    override fun run() {
        presenter.listener?.setMicrophoneEnabled(context.isMicrophoneActive)
        presenter.updateTitle()
        presenter.nextItem()
    }
}
