package app.factory

import android.view.View
import app.lesson.support.ImageProvider
import app.resources.FeedbackResources
import app.rx.extensions.ObservableConsumer
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem
import com.cydelix.mobile.android.core.caltatec.trainer.CydelixTrainerActivity
import com.cydelix.mobile.android.it.R
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import java.util.concurrent.TimeUnit

/**
 * Drives the memory and vocabulary trainers. Every item is laid out as a card showing its
 * reference text; the learning texts are asked one after the other below the cards, in random
 * order, and the user taps the matching card. A found card opens and plays its sound before the
 * next text is asked.
 */
class MemoryTrainerPresenter(private val imageLoaderProvider: ImageProvider) : TrainerPresenter2 {

    override val tracker: ObservableConsumer = ObservableConsumer()

    private var view: TrainerView? = null
    private lateinit var activity: CydelixTrainerActivity
    private var items: List<TrainerItem> = emptyList()
    private var pending: MutableList<TrainerItem> = mutableListOf()
    private var currentItem: TrainerItem? = null
    private var mistakes = 0
    /**
     * True between a found card and the end of its sound, so taps in between are ignored.
     */
    private var awaitingPlayback = false

    override fun reset() {
        shutdown()
        items = emptyList()
        pending = mutableListOf()
        currentItem = null
        mistakes = 0
        awaitingPlayback = false
    }

    override fun attachView(view: TrainerView) {
        this.view = view
    }

    /**
     * Items with an image make a vocabulary trainer, whose cards show the image with the reference
     * text.
     */
    override fun isVocabulary(): Boolean = items.any { it.imageId.isNotBlank() }

    override fun initialize(
        activity: CydelixTrainerActivity,
        instruction: String,
        items: List<TrainerItem>,
        isTablet: Boolean,
        conjugationCards: Boolean
    ) {
        this.activity = activity
        this.items = items
        activity.setNextTitle(instruction)

        // Conjugation cards hold whole phrases, so they take the wide layout; on phones every
        // card does.
        view?.setupView(conjugationCards || !isTablet)
        view?.setBottomTextVisibility(View.INVISIBLE)
        items.forEach {
            view?.addCard(
                it.uuid,
                it.referenceText,
                it.learningText,
                imageLoaderProvider.loadImage(it.imageId, activity),
                isVocabulary()
            )
        }
        // The cards are laid out in a different random order than the texts are asked.
        items.shuffled().forEachIndexed { position, item -> view?.moveCardTo(item.uuid, position) }

        pending = items.shuffled().toMutableList()
        advanceItem()
    }

    /**
     * Asks the next learning text; after the last one the trainer reports and offers to continue.
     */
    internal fun advanceItem() {
        awaitingPlayback = false
        mistakes = 0
        if (pending.isEmpty()) {
            currentItem = null
            view?.setBottomTextVisibility(View.INVISIBLE)
            view?.hide()
            activity.showContinueButton()
            return
        }
        val item = pending.removeAt(0)
        currentItem = item
        view?.setBottomText(item.learningText)
        view?.animateBottomText(true)
    }

    override fun onSlideInStart() {
        view?.setBottomTextVisibility(View.VISIBLE)
    }

    override fun onSlideOutEnd() {
        view?.setBottomTextVisibility(View.INVISIBLE)
    }

    /**
     * A card matches when it is the asked item or shows the same reference text, so equal
     * translations are both accepted.
     */
    override fun onCardSelected(uuid: String, text: String) {
        val item = currentItem ?: return
        val view = view ?: return
        if (awaitingPlayback) {
            return
        }
        if (uuid == item.uuid || text == item.referenceText) {
            awaitingPlayback = true
            view.revealCard(uuid)
            view.showCheckmark(uuid)
            view.loadFeedbackSound(FeedbackResources.cydelix_correct)
            view.showItem(item)
            view.animateBottomText(false)
            activity.progressTracker.recordAnswer(item.uuid, mistakes)
            activity.incrementProgress()
            // The next text is asked when the item's sound has played; without a sound, after
            // a short pause.
            if (item.soundId.isNotBlank()) {
                delay(ShowMediaRunnable(item.soundId, view, item, this, text, item.learningText), 300)
            } else {
                delay(PresenterStepRunnable(this), 1000)
            }
        } else {
            mistakes++
            view.shakeCard(uuid)
            view.setLabelColor(uuid, R.color.feedbackBackgroundWrong)
            view.loadFeedbackSound(FeedbackResources.cydelix_wrong)
            delay(CardBackgroundRunnable(view, item, this, uuid, item.learningText), 1000)
        }
    }

    override fun onPlaybackComplete() {
        if (awaitingPlayback) {
            advanceItem()
        }
    }

    /**
     * Runs [action] on the main thread after [millis] ms, unless shutdown() drops it first.
     */
    private fun delay(action: Action, millis: Long) {
        tracker.accept(Completable.timer(millis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(action))
    }
}
