/*
 * Lists what a presenter can ask of a card trainer screen: laying it out for an interaction and a
 * translation visibility, showing the image and reference text, marking feedback and classified
 * errors on an answer, info and hint popups, input and scrolling, tinting the bubble, two kinds of
 * sound playback and the result calls.
 */
package app.factory

import app.lesson.text.MarkedUpText
import app.media.image.ImageLoader
import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor
import com.cydelix.mobile.android.core.data.entities.caltatec.ClassifiedError
import com.cydelix.mobile.android.core.data.entities.caltatec.Interaction
import com.cydelix.mobile.android.core.data.entities.caltatec.TranslationVisibility
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem

/**
 * The cube trainer as TrainerPresenter drives it. showResult, submitAnswerDetailed, logAttempt and
 * showHint are the BaseTrainer ones that record an item's result.
 */
interface TrainerCardView {
    fun buildLayout(
        interaction: Interaction,
        translationVisibility: TranslationVisibility,
        puzzleHelper: Boolean,
        learningText: String,
        translation: String
    )

    fun setImage(imageLoader: ImageLoader)

    fun setReferenceText(text: String)

    fun showFeedback(markedUpText: MarkedUpText, answer: String?, toActivate: Boolean)

    /**
     * Unlike showFeedback, it also takes the item's uuid and the classified errors to show with
     * the marked-up answer.
     */
    fun showErrors(markedUpText: MarkedUpText, answer: String?, toActivate: Boolean, itemUuid: String, errors: List<ClassifiedError>)

    fun showInfo(text: String)

    fun showHintPopup(text: String)

    fun hideInfoButton()

    fun onInfoClicked()

    fun scrollToEnd()

    fun revealAnswer()

    fun clearInput()

    fun tintBubble(tintAttrId: Int)

    fun clearTint()

    /**
     * playSound takes a resource id, while playAudio takes a SoundDescriptor, such as one built
     * from an item's sound id.
     */
    fun playSound(resId: Int)

    fun playAudio(soundDescriptor: SoundDescriptor)

    fun showResult(item: TrainerItem, inputRecognised: String, hint: String, correct: Boolean)

    fun submitAnswerDetailed(item: TrainerItem, inputRecognised: String, hint: String, correct: Boolean, errorNotes: String?)

    fun logAttempt(item: TrainerItem, inputRecognised: String, notes: String)

    fun showHint(item: TrainerItem)
}
