package app.factory

import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage
import com.cydelix.mobile.android.core.caltatec.trainer.CydelixTrainerActivity

/**
 * View model of the conjugation trainer; LanguageTrainerLoader implements it. The handle* calls
 * pass on what the input of the row being answered reports.
 */
interface ConjugationViewModel : TrainerViewModel {
    fun attachView(view: ConjugationView)

    fun init(activity: CydelixTrainerActivity, trainerData: TutorialPage)

    fun handleAnswerAccepted(learnText: String, answerText: String)

    fun handleAnswerAcceptedWithHint(learnText: String, typed: String, hint: String)

    fun handleAnswerRejected(learnText: String, typed: String)

    fun handleAnswerRejectedWithHint(learnText: String, typed: String, hint: String)

    fun handleCompleted()

    /**
     * The row's input is done; score is the number of mistakes it summed up.
     */
    fun handleInputStateChanged(score: Int, hinted: Boolean)

    fun onNextClicked()

    fun onSoundCompleted()

    fun onInfoDismissed()
}
