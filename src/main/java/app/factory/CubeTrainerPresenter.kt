package app.factory

import app.lesson.download2.LanguageCombinationSource
import app.lesson.support.ImageProvider
import app.lesson.support.LocaleCodeMap
import app.lesson.text.Phrase
import app.lesson.text.SpeechSupport
import app.media.config.MediaConfig
import app.rx.extensions.ObservableConsumer
import app.speech.GoogleSpeechRecognizer
import app.speech.SpeechRecognizerFacade
import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPageGroup
import com.cydelix.mobile.android.core.caltatec.R
import com.cydelix.mobile.android.core.lessonplayer.trainer.CydelixTrainerActivity
import com.cydelix.mobile.android.core.caltatec.views.AudioButton.AudioButtonState

/**
 * Drives one group of trainer items in order: each item is either spoken back through the
 * recognizer or, with the microphone off, shown and counted as done.
 */
class CubeTrainerPresenter(
    private val googleSpeechRecognizer: GoogleSpeechRecognizer,
    private val imageLoaderProvider: ImageProvider,
    private val languageCombinationUseCase: LanguageCombinationSource,
    private val isoCodeHelper: LocaleCodeMap,
    private val mediaConfig: MediaConfig
) : CubeSpeakViewModel, SpeechRecognizerFacade.Listener {

    override var listener: PhraseView? = null
    /**
     * Set only by start(); calling any other method first throws
     * UninitializedPropertyAccessException for these lateinit fields.
     */
    private lateinit var context: CydelixTrainerActivity
    private lateinit var iterator: Iterator<TrainerItem>
    private lateinit var title: String
    private var recognizer: SpeechRecognizerFacade? = null
    private var mistakeCount: Int = 0
    /**
     * Guards onPlaybackFinished so one answer round is handled once; nextItem, switchInputMode and
     * a wrong answer open it again.
     */
    private var awaitingAnswer: Boolean = false
    private var currentItem: TrainerItem? = null
    override val tracker: ObservableConsumer = ObservableConsumer()

    private fun nextItem() {
        // An exhausted or empty group ends the page: the audio button is hidden and the continue
        // button takes over.
        if (!this.iterator.hasNext()) {
            this.listener?.audioButtonVisibility = 4
            this.context.showContinueButton()
            return
        }
        this.awaitingAnswer = true
        // Counters are per item, so the skip threshold starts fresh for every item.
        this.mistakeCount = 0

        this.currentItem = this.iterator.next()
        this.currentItem?.let { trainerItem ->
            this.listener?.setImage(this.imageLoaderProvider.loadImage(trainerItem.imageUuid, this.context))
            this.listener?.setLearningText(clearedText(trainerItem.learningText))
            this.listener?.setReferenceText(normalizeText(trainerItem.referenceText))
        }
        this.listener?.setSkipButtonVisibility(4)
        this.listener?.setAudioButtonState(AudioButtonState.IDLE)
    }

    private fun updateTitle() {
        // A non-empty page title always wins; otherwise the instruction depends on whether the
        // microphone is on.
        val text = this.title.takeIf { it.isNotEmpty() } ?: context.getString(
            if (this.context.isMicrophoneActive) R.string.caltaTec_audioTrainer_labels_instructionWithMic else R.string.caltaTec_audioTrainer_labels_instructionWithoutMic
        )
        this.context.setNextTitle(text)
    }

    private fun scheduleRetry() {
        // Retries run after 200 ms rather than immediately.
        AudioPlayRunnable(this).postDelayed(200)
    }

    override fun switchInputMode() {
        context.isMicrophoneActive = !context.isMicrophoneActive
        this.listener?.setMicrophoneEnabled(context.isMicrophoneActive)
        this.updateTitle()
        this.awaitingAnswer = true
        this.listener?.setAudioButtonState(AudioButtonState.IDLE)
        // Turning the microphone off releases the recognizer; turning it on does not start one
        // here.
        if (!context.isMicrophoneActive) {
            this.recognizer?.shutdown()
        }
    }

    override fun onUserStartedToSpeak() {
    }

    override fun onPlaybackFinished() {
        if (!this.awaitingAnswer) {
            return
        }
        this.listener?.setAudioButtonState(AudioButtonState.PLAY)
        this.awaitingAnswer = false
        // Without a usable sound the item goes straight to recognition or display instead of
        // waiting for playback.
        val soundUuid = currentItem?.soundUuid
        if (soundUuid != null && !soundUuid.isBlank()) {
            this.listener?.playAudio(SoundDescriptor(soundUuid))
        } else {
            playCurrentItem()
        }
    }

    override fun onFinished(
        success: Boolean,
        engineName: String,
        score: Float,
        recognitionResults: List<String>?,
        result: FloatArray?,
        failedText: String?,
        audioFile: String?
    ) {
        this.currentItem?.let { trainerItem ->
            this.listener?.showResult(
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

        // A correct answer records the item, counts progress and resets the view after 2 seconds;
        // a wrong one keeps the same item.
        if (success) {
            this.listener?.setFrameColor(R.attr.feedbackBackgroundCorrect)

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
            mistakeCount++

            if (mistakeCount == 2) {
                this.listener?.setSkipButtonVisibility(0)
            }

            this.listener?.setFrameColor(R.attr.feedbackBackgroundWrong)

            playFeedbackSound(engineName, success)

            this.listener?.onWrongAnswer()

            StopViewRunnable(this).postDelayed(2000L)

            // Lets the next playback start another attempt on the same item.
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

    override fun onRmsChanged(rms: Float) {
        // keeps the level within 0..1
        this.listener?.setRms(rms.clampMin(1F).clampMax(0F))
    }

    private fun Float.clampMin(other: Float): Float = Math.min(this, other)

    private fun Float.clampMax(other: Float): Float = Math.max(this, other)

    private fun normalizeText(text: String) = Phrase(text).answerText

    private fun clearedText(text: String): String {
        val clearedText = StringBuilder()
        val learningText = Phrase(text)

        for (part in learningText.phraseParts) {
            // Bubble parts keep their plain text; other parts are replaced by their correct
            // solution, so the shown text reads as the full answer.
            val handledText = if (part.isBubble) part.plainText else part.correctSolution.rawText
            clearedText.append(handledText)
        }

        return clearedText.toString()
    }


    private fun playFeedbackSound(engine: String, correct: Boolean) {
        // No feedback sound is played for results from "AndroidSpeechRecognizer".
        if ("AndroidSpeechRecognizer" != engine) {
            this.listener?.playSound(
                if (correct) R.raw.cydelix_correct else R.raw.cydelix_wrong
            )
        }
    }

    override fun releaseMicrophone() {
        // Only acts when the microphone is on and speech is still supported, so repeated calls do
        // nothing.
        if (context.isMicrophoneActive && SpeechSupport.isSpeechSupported(this.context)) {
            this.listener?.onSpeechDisabled()
            SpeechSupport.disableSpeech(this.context)
        }
    }

    override fun shutdown() {
        this.recognizer?.shutdown()
        super.shutdown()
    }

    override fun start(context: CydelixTrainerActivity, page: TutorialPage, group: TutorialPageGroup) {
        this.context = context
        this.iterator = group.items.iterator()
        this.title = page.title

        languageCombinationUseCase.get()
            .e(LearningLanguageMapper2(this))
            .b(io.reactivex.schedulers.Schedulers.io())
            .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .a(MicrophoneSetupRunnable(this, context, page))
            .a(
                SpeechRecognizerConsumer(
                    this,
                    context
                ), SpeechInitErrorConsumer(context)
            )
    }

    /**
     * A skipped item is recorded with the same 0 as a correct one and still counts toward
     * progress.
     */
    override fun skipItem() {
        this.currentItem?.let { trainerItem ->
            this.context.progressTracker.recordAnswer(
                trainerItem.uuid,
                0
            )
        }

        this.context.incrementProgress()

        this.nextItem()
    }

    override fun playCurrentItem() {
        // With the microphone on, recognition is retried; otherwise the item is shown, recorded
        // and skipped past at once.
        if (context.isMicrophoneActive) {
            this.scheduleRetry()
        } else {
            currentItem?.let { trainerItem ->
                this.listener?.showLearningText(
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
