/*
 * Declares the operations a trainer card view model adds to TrainerViewModel: binding a
 * TrainerCardView, setting up for a page group or a review item, recording, progress, and showing
 * translations, results, answers and learning text.
 */
package app.factory

import com.cydelix.mobile.android.core.data.entities.caltatec.Interaction
import com.cydelix.mobile.android.core.data.entities.caltatec.TranslationVisibility
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPageGroup
import com.cydelix.mobile.android.core.caltatec.trainer.CydelixTrainerActivity

interface CubeTrainerViewModel : TrainerViewModel {
    fun setListener(view: TrainerCardView?)

    fun startRecording()

    fun setProgress(
            progress: Int,
            forward: Boolean
    )

    /**
     * Both group and reviewItem are nullable, and the mode flags and translation visibility are
     * passed in here.
     */
    fun setup(
            context: CydelixTrainerActivity,
            group: TutorialPageGroup?,
            reviewItem: TrainerItem?,
            strictMode: Boolean,
            title: String,
            interaction: Interaction,
        translationVisibility: TranslationVisibility,
        isPuzzleHelper: Boolean
    )

    fun showTranslation(
            chosenSolutionText: String,
            correctSolutionText: String
    )

    /**
     * showResult and showAnswer take the same parameters, and errorClass may be null in both.
     */
    fun showResult(
            chosenSolutionText: String,
            correctSolutionText: String,
            errorClass: String?
    )

    fun showAnswer(
            chosenSolutionText: String,
            correctSolutionText: String,
            errorClass: String?
    )

    fun showLearningText(
            chosenSolutionText: String,
            correctSolutionText: String
    )

    fun onInfoClicked()

    fun onTranslationClicked()

    fun finishWord()

    fun dismissPopup()
}
