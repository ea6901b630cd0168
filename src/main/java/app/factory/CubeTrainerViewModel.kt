package app.factory

import com.cydelix.mobile.android.core.data.entities.caltatec.Interaction
import com.cydelix.mobile.android.core.data.entities.caltatec.TranslationVisibility
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPageGroup
import com.cydelix.mobile.android.core.caltatec.trainer.CydelixTrainerActivity

/**
 * Contract for a trainer that reports button presses, typos and dictation per word.
 */
interface CubeTrainerViewModel : TrainerViewModel {
    var listener: CubeTrainerListener?

    fun playbackFinished()

    fun finishedWord(
            mistakes: Int,
            madeTypo: Boolean
    )

    /**
     * Both group and reviewItem are nullable, so callers pass whichever source of items they have.
     */
    fun init(
            context: CydelixTrainerActivity,
            group: TutorialPageGroup?,
            reviewItem: TrainerItem?,
            strictMode: Boolean,
            title: String,
            interaction: Interaction,
        translationVisibility: TranslationVisibility,
        isPuzzleHelper: Boolean
    )

    fun pushedCorrectButton(
            chosenSolutionText: String,
            correctSolutionText: String
    )

    /**
     * errorClass may be null when no error category is known.
     */
    fun madeTypo(
            chosenSolutionText: String,
            correctSolutionText: String,
            errorClass: String?
    )

    fun pushedWrongButton(
            chosenSolutionText: String,
            correctSolutionText: String,
            errorClass: String?
    )

    fun userDictated(
            chosenSolutionText: String,
            correctSolutionText: String
    )

    fun clickedInfoButton()

    fun clickedTranslationButton()

    fun userRequestedHint()

    fun popupDismissed()
}
