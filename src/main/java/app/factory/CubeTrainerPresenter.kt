/*
 * Drives a speaking trainer that goes through a page group's items one at a time, showing each
 * item's image and texts. With the microphone on, it grades the spoken answer through the
 * recognizer callbacks; with it off, it accepts the item as answered. init() must run first: it
 * stores the activity, the item iterator and the title, then loads the language combination whose
 * result sets up the recognizer. Callbacks such as onRecording, onFinished, onError and
 * onRmsChanged update the attached PhraseView. The awaitingAnswer flag and mistakeCount carry
 * state across one item's rounds, and delayed follow-ups are timers held in tracker.
 */
package app.factory

import app.lesson.download2.LanguageCombinationSource
import app.lesson.support.ImageProvider
import app.lesson.support.LocaleCodeMap
import app.lesson.text.MarkedUpText
import app.lesson.text.SpeakMicPrefs
import app.media.config.MediaConfig
import app.rx.extensions.ObservableConsumer
import app.speech.GoogleSpeechRecognizer
import app.speech.SpeechRecognizerFacade
import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPageGroup
import com.cydelix.mobile.android.it.R
import com.cydelix.mobile.android.core.caltatec.trainer.CydelixTrainerActivity
import com.cydelix.mobile.android.core.caltatec.views.AudioButton.AudioButtonState
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import java.util.concurrent.TimeUnit

class CubeTrainerPresenter(
    internal val googleSpeechRecognizer: GoogleSpeechRecognizer,
    private val imageLoaderProvider: ImageProvider,
    private val languageCombinationUseCase: LanguageCombinationSource,
    internal val isoCodeHelper: LocaleCodeMap,
    internal val mediaConfig: MediaConfig
) : CubeSpeakViewModel, SpeechRecognizerFacade.Listener {

    /**
     * Nullable, so every view call is skipped while no view is attached; attachView sets it.
     */
    var listener: PhraseView? = null
    /**
     * Set only by init(); calling any other method first throws
     * UninitializedPropertyAccessException for these lateinit fields.
     */
    internal lateinit var context: CydelixTrainerActivity
    private lateinit var iterator: Iterator<TrainerItem>
    private lateinit var title: String
    internal var recognizer: SpeechRecognizerFacade? = null
    /**
     * Wrong answers for the current item, reset by nextItem, so the skip button reacts to the
     * second miss of each item.
     */
    private var mistakeCount: Int = 0
    /**
     * Guards onAudioCompleted so one answer round is handled once; nextItem, onMicrophoneClicked and
     * a wrong answer open it again.
     */
    private var awaitingAnswer: Boolean = false
    /**
     * Null until the first nextItem, so item-specific work in skip, audio and result handling does
     * nothing before then.
     */
    internal var currentItem: TrainerItem? = null
    override val tracker: ObservableConsumer = ObservableConsumer()

    internal fun nextItem() {
        // With no items left, passes 4 as the audio button visibility, shows the continue button
        // and keeps currentItem unchanged.
        if (!this.iterator.hasNext()) {
            this.listener?.setAudioButtonVisibility(4)
            this.context.showContinueButton()
            return
        }
        this.awaitingAnswer = true
        this.mistakeCount = 0

        this.currentItem = this.iterator.next()
        this.currentItem?.let { trainerItem ->
            this.listener?.setImage(this.imageLoaderProvider.loadImage(trainerItem.imageId, this.context))
            // The learning text is shown with its markup resolved by clearedText, and the
            // reference text as MarkedUpText's answerText.
            this.listener?.setLearningText(clearedText(trainerItem.learningText))
            this.listener?.setReferenceText(normalizeText(trainerItem.referenceText))
        }
        this.listener?.setSkipButtonVisibility(4)
        this.listener?.setAudioButtonState(AudioButtonState.IDLE)
    }

    internal fun updateTitle() {
        // A non-empty page title wins; otherwise the mic state picks the instruction, e.g. an
        // empty title with the mic on gives the with-mic string.
        val text = this.title.takeIf { it.isNotEmpty() } ?: context.getString(
            if (this.context.isMicrophoneActive) R.string.caltaTec_audioTrainer_labels_instructionWithMic else R.string.caltaTec_audioTrainer_labels_instructionWithoutMic
        )
        this.context.setNextTitle(text)
    }

    /**
     * Runs this on the main thread after [millis] ms, unless shutdown() drops it first.
     */
    private fun Action.postDelayed(millis: Long) {
        tracker.accept(Completable.timer(millis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(this))
    }

    /**
     * Shared by onError and by the microphone branch of onAudioButtonClicked: runs
     * AudioPlayRunnable on the main thread after 200 ms.
     */
    private fun scheduleRetry() {
        AudioPlayRunnable(this).postDelayed(200)
    }

    /**
     * Reopening awaitingAnswer lets the next audio completion be handled; turning the mic off also
     * stops the recognizer.
     */
    override fun onMicrophoneClicked() {
        context.isMicrophoneActive = !context.isMicrophoneActive
        this.listener?.setMicrophoneEnabled(context.isMicrophoneActive)
        this.updateTitle()
        this.awaitingAnswer = true
        this.listener?.setAudioButtonState(AudioButtonState.IDLE)
        if (!context.isMicrophoneActive) {
            this.recognizer?.shutdown()
        }
    }

    override fun onUserStartedToSpeak() {
    }

    /**
     * Runs once per round: it clears awaitingAnswer, then plays the item's sound if its id is not
     * blank, or else goes straight to onAudioButtonClicked.
     */
    override fun onAudioCompleted() {
        if (!this.awaitingAnswer) {
            return
        }
        this.listener?.setAudioButtonState(AudioButtonState.PLAY)
        this.awaitingAnswer = false
        val soundUuid = currentItem?.soundId
        if (soundUuid != null && !soundUuid.isBlank()) {
            this.listener?.playSound(SoundDescriptor(soundUuid))
        } else {
            onAudioButtonClicked()
        }
    }

    /**
     * Shows the result first, then grades it. Success records the answer, advances progress and
     * runs StopViewAndResetRunnable after 2 s. Failure counts a miss, shakes the image, runs
     * StopViewRunnable after 2 s and reopens the round. Both end with the audio button idle.
     */
    override fun onFinished(
        success: Boolean,
        engineName: String?,
        score: Float,
        recognitionResults: List<String?>?,
        result: FloatArray?,
        failedText: String?,
        audioFile: String?
    ) {
        this.currentItem?.let { trainerItem ->
            this.listener?.showSpeechResult(
                trainerItem,
                audioFile,
                trainerItem.learningText,
                success,
                engineName,
                score,
                recognitionResults,
                result,
                failedText
            )
        }

        if (success) {
            this.listener?.setFrameColor(R.color.feedbackBackgroundCorrect)

            playFeedbackSound(engineName, success)

            this.currentItem?.let { trainerItem ->
                this.context.progressTracker.recordAnswer(
                    trainerItem.uuid,
                    0
                )
            }

            this.context.incrementProgress()

            StopViewAndResetRunnable(this).postDelayed(2000L)
        } else {
            // The skip button visibility is set to 0 only when the count is exactly 2; later
            // misses leave it alone.
            mistakeCount++

            if (mistakeCount == 2) {
                this.listener?.setSkipButtonVisibility(0)
            }

            this.listener?.setFrameColor(R.color.feedbackBackgroundWrong)

            playFeedbackSound(engineName, success)

            this.listener?.shakeImage()

            StopViewRunnable(this).postDelayed(2000L)

            // Reopened so the next audio completion starts another attempt at the same item.
            this.awaitingAnswer = true
        }

        this.listener?.setAudioButtonState(AudioButtonState.IDLE)
    }

    override fun onRecording() {
        this.listener?.setAudioButtonState(AudioButtonState.RECORD)
    }

    override fun onError() {
        this.scheduleRetry()
    }

    /**
     * Example: 1.7 becomes min(1.7, 1) = 1, then max(1, 0) = 1; -0.3 stays -0.3, then becomes 0.
     */
    override fun onRmsChanged(rms: Float) {
        // keeps the level within 0..1
        this.listener?.setRms(rms.clampMin(1F).clampMax(0F))
    }

    private fun Float.clampMin(other: Float): Float = Math.min(this, other)

    private fun Float.clampMax(other: Float): Float = Math.max(this, other)

    private fun normalizeText(text: String) = MarkedUpText(text).answerText

    /**
     * Joins the segments with no separator: bubble segments give their plainText and the others
     * their bestAlternative's rawText, so no segments gives an empty string.
     */
    private fun clearedText(text: String): String {
        val clearedText = StringBuilder()
        val learningText = MarkedUpText(text)

        for (part in learningText.segments) {
            val handledText = if (part.isBubble) part.plainText else part.bestAlternative.rawText
            clearedText.append(handledText)
        }

        return clearedText.toString()
    }


    /**
     * The local sound is skipped only when the engine name equals AndroidSpeechRecognizer; a null
     * name still plays it.
     */
    private fun playFeedbackSound(engine: String?, correct: Boolean) {
        if ("AndroidSpeechRecognizer" != engine) {
            this.listener?.loadSound(
                if (correct) R.raw.cydelix_correct else R.raw.cydelix_wrong
            )
        }
    }

    /**
     * Needs both the mic on and the stored mic preference enabled; it clears that preference but
     * leaves isMicrophoneActive unchanged.
     */
    override fun releaseMicrophone() {
        if (context.isMicrophoneActive && SpeakMicPrefs.isCubeSpeakMicEnabled(this.context)) {
            this.listener?.showMicrophoneOff()
            SpeakMicPrefs.disableCubeSpeakMic(this.context)
        }
    }

    override fun shutdown() {
        this.recognizer?.shutdown()
        super.shutdown()
    }

    override fun attachView(view: PhraseView) {
        this.listener = view
    }

    /**
     * Sets the lateinit fields before subscribing, since the callbacks read them. The combination
     * is fetched on the io scheduler, mapped by LearningLanguageMapper2 and delivered on the main
     * thread. MicrophoneSetupRunnable runs through doFinally after success, error or disposal.
     */
    override fun init(context: CydelixTrainerActivity, page: TutorialPage, group: TutorialPageGroup) {
        this.context = context
        this.iterator = group.items.iterator()
        this.title = page.title

        tracker.accept(languageCombinationUseCase.get()
            .map(LearningLanguageMapper2(this))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doFinally(MicrophoneSetupRunnable(this, context, page))
            .subscribe(
                SpeechRecognizerConsumer(
                    this,
                    context
                ), InitErrorConsumer(context)
            ))
    }

    /**
     * A skip counts like a correct answer: it records the answer with 0, advances progress and
     * loads the next item.
     */
    override fun onSkipClicked() {
        this.currentItem?.let { trainerItem ->
            this.context.progressTracker.recordAnswer(
                trainerItem.uuid,
                0
            )
        }

        this.context.incrementProgress()

        this.nextItem()
    }

    /**
     * With the mic on, starts another listening attempt after 200 ms. With it off, shows the
     * learning text as both the chosen and the correct text, marked true, then records it,
     * advances progress and loads the next item.
     */
    override fun onAudioButtonClicked() {
        if (context.isMicrophoneActive) {
            this.scheduleRetry()
        } else {
            currentItem?.let { trainerItem ->
                this.listener?.showResult(
                    trainerItem,
                    trainerItem.learningText,
                    trainerItem.learningText,
                    true
                )

                this.context.progressTracker.recordAnswer(trainerItem.uuid, 0)
            }

            this.context.incrementProgress()

            nextItem()
        }
    }
}
