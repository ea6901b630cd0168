package app.factory

import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPageGroup
import com.cydelix.mobile.android.core.caltatec.trainer.CydelixTrainerActivity

/**
 * View model of the cube speak trainer; CubeTrainerPresenter implements it.
 */
interface CubeSpeakViewModel : TrainerViewModel {
    fun attachView(view: PhraseView)

    fun init(activity: CydelixTrainerActivity, trainerData: TutorialPage, pageGroup: TutorialPageGroup)

    /**
     * The phrases do not depend on the view's size, so by default nothing happens here.
     */
    fun onSizeReady() {}

    fun onMicrophoneClicked()

    fun onAudioButtonClicked()

    fun onAudioCompleted()

    fun onSkipClicked()

    fun releaseMicrophone()
}
