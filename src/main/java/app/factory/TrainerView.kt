/*
 * Declares the UI operations that the card runnables in this package call on a trainer screen:
 * sound playback, per-card animations and states keyed by uuid, bottom-text control, label
 * colouring and result display.
 */
package app.factory

import app.media.image.ImageLoader
import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem

/**
 * playSound takes a SoundDescriptor, the type ShowMediaRunnable builds from a media uuid.
 */
interface TrainerView {

    fun playSound(sound: SoundDescriptor)

    fun shakeCard(uuid: String)

    fun moveCardTo(uuid: String, position: Int)

    fun showCheckmark(uuid: String)

    fun revealCard(uuid: String)

    fun loadFeedbackSound(rawId: Int)

    fun setEnabled(enabled: Boolean)

    fun reset2()

    fun setPaddingLeftRight(paddingPx: Int)

    fun addCard(itemUuid: String, learningText: String, answerText: String, imageLoaderProvider: ImageLoader, showPopup: Boolean)

    fun setBottomText(response: String)

    fun setBottomTextVisibility(visibility: Int)

    fun animateBottomText(slideIn: Boolean)

    fun hide()

    /**
     * CardBackgroundRunnable and ItemCardBackgroundRunnable pass an image uuid as text and an
     * AttrIds attribute id as color.
     */
    fun setLabelColor(text: String, color: Int)

    fun showResult(item: TrainerItem, answerText: String?, learningText: String, displayText1: Boolean)

    fun showItem(item: TrainerItem)

    fun setupView(isTranslationShown: Boolean)
}
