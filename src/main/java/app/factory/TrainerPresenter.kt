/*
 * Runs a trainer session over one item or over a page group's items, driving a nullable
 * TrainerCardView. setup() stores the run settings, builds the item iterator, sets the title and
 * starts an async language-combination load that ends in ShowFeedbackConsumer. Each advanceItem()
 * call shows the next item and loads the language combination again for it. Answer callbacks play
 * feedback sounds, record progress and forward to the view for currentItem. Timed follow-ups go
 * through delay(), whose subscriptions are collected in the shared tracker.
 */
package app.factory

import app.rx.extensions.ObservableConsumer
import app.lesson.download2.LanguageCombinationSource
import app.resources.FeedbackResources
import app.res.StringIds
import app.lesson.support.ImageProvider
import app.lesson.support.LocaleCodeMap
import app.lesson.text.MarkedUpText
import com.cydelix.mobile.android.core.data.entities.caltatec.Interaction
import com.cydelix.mobile.android.core.data.entities.caltatec.TranslationVisibility
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPageGroup
import com.cydelix.mobile.android.core.caltatec.trainer.CydelixTrainerActivity
import io.reactivex.Completable
import io.reactivex.functions.Action
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import app.resources.AttrIds

/**
 * Drives one trainer run. setup() must be called before any other method, because it sets the
 * lateinit fields the other methods read.
 */
class TrainerPresenter(
    private val imageLoaderProvider: ImageProvider,
    private val getLanguageCombinationUseCase: LanguageCombinationSource,
    internal val isoCodeHelper: LocaleCodeMap
) : CubeTrainerViewModel {

    /**
     * This is set only through setListener(). While it is null, the safe calls skip every view
     * update, but iteration and progress recording still run.
     */
    var view: TrainerCardView? = null
        private set
    /**
     * Holds either the single item given to setup() or the page group's items. Each advanceItem()
     * call takes at most one item.
     */
    private lateinit var iterator: Iterator<TrainerItem>
    internal lateinit var context: CydelixTrainerActivity
    private lateinit var title: String
    private lateinit var interaction: Interaction
    private lateinit var translationVisibility: TranslationVisibility
    private var translationShown: Boolean = false
    private var isLastItem = false
    /**
     * This is true when setup() received a single item, and it decides what advanceItem() does
     * once the iterator is exhausted.
     */
    private var singleItem = false
    /**
     * This stays null until the first advanceItem() that finds an item, and callbacks that read it
     * do nothing while it is null. It is not cleared when the iterator runs out, so it still
     * refers to the last item.
     */
    internal var currentItem: TrainerItem? = null
    private val disposables = ObservableConsumer()

    /**
     * For example, with a page group of three items, each of the first three calls shows one item.
     * The fourth call reveals the answer in WRITE mode and shows the continue button, and any
     * later call repeats this. With a single item, the second call schedules InitViewRunnable
     * instead.
     */
    internal fun advanceItem() {
        if (iterator.hasNext()) {
            val trainerItem = iterator.next()
            // Set before the view calls so that later callbacks such as finishWord() and
            // dismissPopup() refer to this item.
            currentItem = trainerItem

            view?.setImage(imageLoaderProvider.loadImage(trainerItem.imageId, context))

            if (translationVisibility == TranslationVisibility.FULL) {
                view?.setReferenceText(trainerItem.formattedReferenceText())
            }

            view?.clearInput()

            // The load runs on the io scheduler and its result is delivered on the main thread.
            // The consumer gets the trainerItem captured here, so a late result still belongs to
            // this item even if currentItem has moved on.
            getLanguageCombinationUseCase.get()
                .map(LearningLanguageMapper(this))
                .doOnSubscribe(tracker)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    OnPhraseSetConsumer(this, trainerItem),
                    OnPhraseErrorConsumer(this)
                )

        } else {
            if (singleItem) {
                InitViewRunnable(this).delay(100)
            } else {
                if (interaction == Interaction.WRITE) {
                    view?.revealAnswer()
                }
                context.showContinueButton()
            }
        }
    }

    override val tracker: ObservableConsumer
        get() = disposables

    /**
     * Runs [action] on the main thread after [millis] ms, unless shutdown() drops it first.
     */
    internal fun delay(action: Action, millis: Long) {
        // The timer fires on the main-thread scheduler, so the action runs on the UI thread. Its
        // subscription is handed to tracker along with the other work.
        tracker.accept(Completable.timer(millis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(action))
    }

    private fun Action.delay(millis: Long) = delay(this, millis)

    override fun onInfoClicked() {
        currentItem?.let { view?.showInfo(it.infoText) }
    }

    override fun dismissPopup() {
        currentItem?.let { view?.showHint(it) }
    }

    override fun onTranslationClicked() {
        // Shows the info text of the current item first, if it has one
        if (view != null && currentItem != null && currentItem!!.infoText.isNotBlank()) {
            view!!.showInfo(currentItem!!.infoText)
            return
        }
        // This is reached when the view or current item is missing or the info text is blank.
        advanceItem()
    }

    override fun setListener(view: TrainerCardView?) {
        this.view = view
    }

    /**
     * Each call replaces the iterator and settings, so a second call restarts from the first item
     * without resetting currentItem.
     */
    override fun setup(
        context: CydelixTrainerActivity,
        tutorialPageGroup: TutorialPageGroup?,
        item: TrainerItem?,
        isLast: Boolean,
        title: String,
        interaction: Interaction,
        translationVisibility: TranslationVisibility,
        translationShown: Boolean
    ) {
        this.context = context
        this.isLastItem = isLast
        this.title = title
        this.interaction = interaction
        this.translationVisibility = translationVisibility
        this.translationShown = translationShown

        // A non-null item takes precedence over the page group. If both are null, setup() throws
        // IllegalArgumentException.
        val items = if (item != null) {
            singleItem = true
            listOf(item)
        } else {
            if (tutorialPageGroup == null) {
                throw IllegalArgumentException()
            }

            singleItem = false

            tutorialPageGroup.items
        }

        iterator = items.iterator()

        // ifBlank also treats a whitespace-only title as blank. The fallback is the choice
        // instruction for CHOOSE and the write instruction for every other interaction.
        context.setNextTitle(title.ifBlank {
            context.getString(
                if (interaction == Interaction.CHOOSE) {
                    StringIds.caltaTec_cubeTrainer_labels_instructionsButtonChoice
                } else {
                    StringIds.caltaTec_cubeTrainer_labels_instructionsWrite
                }
            )
        })

        // This works like the per-item load in advanceItem(), but maps through LanguagePairMapper
        // and hands the stored settings to ShowFeedbackConsumer. Errors go to InitErrorConsumer
        // with the activity.
        getLanguageCombinationUseCase.get()
            .map(LanguagePairMapper(this))
            .doOnSubscribe(tracker)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ShowFeedbackConsumer(this, interaction, translationVisibility, translationShown),
                InitErrorConsumer(context)
            )
    }

    override fun finishWord() {
        currentItem?.let {
            view?.showHintPopup(it.clearedReferenceText())
        }
    }

    override fun showTranslation(chosenSolutionText: String, correctSolutionText: String) {
        currentItem?.let {
            view?.showResult(it, chosenSolutionText, correctSolutionText, true)
        }
    }

    /**
     * The wrong sound plays in every mode, but the bubble tint and the delayed ActionRunnable
     * happen only in CHOOSE mode.
     */
    override fun showAnswer(chosenSolutionText: String, correctSolutionText: String, typoMessage: String?) {
        view?.playSound(FeedbackResources.cydelix_wrong)
        if (interaction == Interaction.CHOOSE) {
            showProgress(AttrIds.feedbackBackgroundWrong)
        }

        currentItem?.let {
            view?.submitAnswerDetailed(it, chosenSolutionText, correctSolutionText, false, typoMessage)
        }
    }

    /**
     * progressScore receives an AttrIds attribute here, not a score. The method tints the bubble,
     * then runs ActionRunnable on the same view 1000 ms later. Without a view, nothing is
     * scheduled.
     */
    private fun showProgress(progressScore: Int) {
        view?.let { v ->
            v.tintBubble(progressScore)
            ActionRunnable(v).delay(1000)
        }
    }

    /**
     * incrementProgress runs even when no item is current; only the per-item record needs
     * currentItem.
     */
    override fun setProgress(progressScore: Int, updateUi: Boolean) {
        currentItem?.let { context.progressTracker.recordAnswer(it.uuid, progressScore) }
        context.incrementProgress()

        // Positive feedback for a zero score without UI update, and always in choose mode
        if (progressScore == 0 && !updateUi || interaction == Interaction.CHOOSE) {
            // && binds tighter than ||. In WRITE mode, score 0 with updateUi false plays this
            // sound, while score 0 with updateUi true does not; CHOOSE always plays it.
            view?.playSound(FeedbackResources.cydelix_correct)
            showProgress(AttrIds.feedbackBackgroundCorrect)
        }
        // This is scheduled on every call, whether or not feedback was shown.
        LoadPhraseAudioRunnable(this).delay(200)
    }

    /**
     * This submits the same detailed result as showAnswer with the typo sound, but never tints the
     * bubble.
     */
    override fun showResult(chosenSolutionText: String, correctSolutionText: String, typoMessage: String?) {
        view?.playSound(FeedbackResources.cydelix_typo)

        currentItem?.let {
            view?.submitAnswerDetailed(it, chosenSolutionText, correctSolutionText, false, typoMessage)
        }
    }

    override fun showLearningText(chosenSolutionText: String, correctSolutionText: String) {
        currentItem?.let { view?.logAttempt(it, chosenSolutionText, correctSolutionText) }
    }

    /**
     * This only schedules HideRunnable on the main thread and starts no recording itself.
     */
    override fun startRecording() {
        HideRunnable(this).delay(1500)
    }

    // Falls back to the next item when there is no learning text or no view to show it
    internal fun setPhrase(trainerItem: TrainerItem, answerText: String?) {
        // takeUnless turns blank or whitespace-only learning text into null, which falls through
        // to the elvis branch and advances. For interactions other than WRITE and CHOOSE,
        // non-blank text also just advances.
        trainerItem.learningText.takeUnless { it.isBlank() }?.let { text ->
            when (interaction) {
                Interaction.WRITE ->
                    view?.showErrors(MarkedUpText(text), answerText, isLastItem, trainerItem.uuid, context.classifiedErrors)
                Interaction.CHOOSE -> view?.showFeedback(MarkedUpText(text), answerText, isLastItem)
                else -> {
                    advanceItem()
                }
            }
        } ?: advanceItem()
    }

    /**
     * This is the displayText form shown by advanceItem() when visibility is FULL, whereas
     * clearedReferenceText's answerText form feeds finishWord()'s hint popup.
     */
    private fun TrainerItem.formattedReferenceText() =
        MarkedUpText(referenceText).displayText

    private fun TrainerItem.clearedReferenceText() =
        MarkedUpText(referenceText).answerText
}
