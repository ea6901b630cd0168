/*
 * Drives a speaking-practice screen. It shows the learning and reference texts of the current
 * trainer item, plays the item's sound (normal or slowed down), and starts a speech recognizer on
 * the item's audio. It can also capture the user's voice to a 3GP file in the external cache and
 * play it back. The UI reads and binds to ObservableField instances. Taps move the trainer step
 * through IDLE, LISTEN and NEXT_ITEM, and onContinue reports an attempt count to the score
 * tracker. Call init to create the recognizer, and set trainerItem and externalCache before
 * recording starts.
 */
package com.cydelix.mobile.android.core.caltatec.trainer.torlevan.viewmodels

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaRecorder
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.media.config.MediaConfig
import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor
import app.media.player.SoundPlayer
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem
import app.di.factory.reminder.AccountStore
import app.inject.session.factory.MicrophonePermissionScreenTrackingEvents
import app.inject.session.factory.MicButtonTrackingEvents
import app.lesson.download2.LanguageCombinationSource
import app.speech.GoogleSpeechRecognizer
import app.speech.SpeechRecognizerFacade
import app.lesson.text.MarkedUpText
import com.cydelix.mobile.android.core.caltatec.trainer.ScoreTracker
import app.lesson.support.LocaleCodeMap
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.io.File

class TorleVanViewModelImpl(internal val googleSpeechRecognizer: GoogleSpeechRecognizer, internal val isoCodeHelper: LocaleCodeMap, private val languageCombinationUseCase: LanguageCombinationSource, internal val mediaConfig: MediaConfig, internal val audioPlayer: SoundPlayer, private val trainerScores: ScoreTracker, internal val context: Context, private val microphonePermissionScreenTrackingEvents: MicrophonePermissionScreenTrackingEvents, private val guiEvents: AccountStore, private val torleVanEvents: MicButtonTrackingEvents) : TorleVanViewModel {
    /**
     * The setter strips the markup from both texts for display. Assigning null keeps whatever
     * texts were shown before.
     */
    override var trainerItem: TrainerItem? = null
            set(value) {
                field = value
                if (value != null) {
                    _learningText.set(MarkedUpText(value.learningText).getAnswerText())
                    _referenceText.set(MarkedUpText(value.referenceText).getAnswerText())
                }
            }
    /**
     * Directory for the user's recordings. It is read only in startUserRecording.
     */
    override var externalCache: File? = null

    /**
     * False by default, so startRecording skips the voice capture until something outside this
     * class enables it.
     */
    internal var canRecordUser: Boolean = false
    internal var recorder: MediaRecorder? = null
    /**
     * Set when a recording starts and cleared by deleteUserRecording. Playback and availability
     * both check that the file really exists.
     */
    private var filePath: String? = null
    /**
     * Stays null until it is assigned. While null, startRecording still moves to LISTEN but does
     * not call listen.
     */
    internal var speechRecognizer: SpeechRecognizerFacade? = null

    /**
     * Each backing field is exposed only through a read-only getter. Bindings therefore always see
     * the same instance and only its value changes.
     */
    private val _learningText = ObservableField("")
    private val _referenceText = ObservableField("")
    private val _userRecording = ObservableField("")
    private val _trainerStep = ObservableField(TorleVanViewModel.TrainerStep.IDLE)
    private val _feedbackResult = ObservableField(TorleVanViewModel.FeedbackResult.CORRECT)
    private val _learningItemSoundCurrentPosition = ObservableField(0)
    private val _isUserRecordingAvailable = ObservableField(false)
    private val _userRecordingSoundCurrentPosition = ObservableField(0)
    private val _showLearningCard = ObservableField(false)
    private val _showRecordButton = ObservableField(false)
    private val _slowdownLearningSound = ObservableField(false)

    override val showLearningCard: ObservableField<Boolean>
        get() = _showLearningCard

    override val referenceText: ObservableField<String>
        get() = _referenceText

    override val userRecording: ObservableField<String>
        get() = _userRecording

    override val learningText: ObservableField<String>
        get() = _learningText

    override val slowdownLearningSound: ObservableField<Boolean>
        get() = _slowdownLearningSound

    override val learningItemSoundCurrentPosition: ObservableField<Int>
        get() = _learningItemSoundCurrentPosition

    override val userRecordingSoundCurrentPosition: ObservableField<Int>
        get() = _userRecordingSoundCurrentPosition

    override val trainerStep: ObservableField<TorleVanViewModel.TrainerStep>
        get() = _trainerStep

    override val feedbackResult: ObservableField<TorleVanViewModel.FeedbackResult>
        get() = _feedbackResult

    override val showRecordButton: ObservableField<Boolean>
        get() = _showRecordButton

    override val isUserRecordingAvailable: ObservableField<Boolean>
        get() = _isUserRecordingAvailable

    /**
     * Starts at 1 and grows by one on each onTryAgain. For example, two retries followed by a
     * wrong result report 3.
     */
    private var userAttempts = 1

    internal val speechRecognizerFacadeListener: RecognitionResultListener

    init {
        // A val declared without an initializer must be assigned here, and the listener receives
        // this instance.
        this.speechRecognizerFacadeListener = RecognitionResultListener(this)
    }

    @SuppressLint("CheckResult")
    override fun init(context: Context) {
        // Looks up the learning language of the language pair and normalizes its code on the io
        // scheduler. The result is delivered on the main thread. The Disposable is discarded,
        // which is why CheckResult is suppressed.
        languageCombinationUseCase.get().map { (_, learningLanguage) ->
            isoCodeHelper.findNormalized(learningLanguage)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RecognizerStarter(this, context), RecognizerErrorLogger)
    }


    /**
     * Runs only if this object is registered as a lifecycle observer. It then reveals the record
     * button on every resume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun animateLearningCardView() {
        showRecordButton.set(true)
    }

    override fun onMicButtonHold(): Boolean {
        torleVanEvents.trackMicButtonLongPressed()
        Log.d("MicButton", "onMicButtonHold")
        return false
    }

    override fun playUserRecording() {
        val path = filePath
        // A path whose file is gone, for example after deleteUserRecording, plays nothing.
        if (path != null && File(path).exists()) {
            audioPlayer.playPath(path)
            updateUserRecordingProgress()
        }
    }

    override fun onTryAgain() {
        // Returning to IDLE lets startRecording's guard accept a new attempt. Deleting first
        // removes the previous take.
        userAttempts++
        deleteUserRecording()
        trainerStep.set(TorleVanViewModel.TrainerStep.IDLE)
    }

    override fun onMicButtonClick() {
        Log.d("MicButton", "onMicButtonClick")
        torleVanEvents.trackMicButtonClicked()
        startRecording()
    }

    override fun playLearningSound() {
        guiEvents.trackReplayRecording("review_manager")

        val soundId = if (trainerItem != null) trainerItem!!.soundId else null
        if (soundId != null) {
            // slowed-down playback when the user asked for it
            if (slowdownLearningSound.get() == true) {
                // Plays at 70% of normal speed.
                audioPlayer.playAtSpeed(SoundDescriptor(soundId), 0.7f)
            } else {
                audioPlayer.play(SoundDescriptor(soundId))
            }

            // The prepared listener is attached after play is requested. The same happens for the
            // user recording.
            updateLearningSoundProgress()
        }
    }

    override fun onContinue() {
        // A CORRECT result records 0 attempts, and any other result records userAttempts. Both
        // branches throw if trainerItem is null.
        if (feedbackResult.get() == TorleVanViewModel.FeedbackResult.CORRECT) {
            trainerScores.recordAnswer(this.trainerItem!!.uuid, 0)
        } else {
            trainerScores.recordAnswer(this.trainerItem!!.uuid, userAttempts)
        }

        trainerStep.set(TorleVanViewModel.TrainerStep.NEXT_ITEM)
    }

    private fun deleteUserRecording() {
        val path = filePath
        if (path != null) {
            // A failed delete is ignored. The path and availability flag are reset anyway.
            File(path).delete()
        }
        filePath = null
        isUserRecordingAvailable.set(false)
    }

    internal fun stopUserRecording() {
        // Stop must come before release. Both calls are skipped when no recorder is active.
        recorder?.stop()
        recorder?.release()
        recorder = null

        val path = filePath
        // Playback is offered only if the recorder actually produced a file.
        if (path != null && File(path).exists()) {
            isUserRecordingAvailable.set(true)
        }
    }

    @SuppressLint("CheckResult")
    private fun updateLearningSoundProgress() {
        audioPlayer.setPreparedListener(LearningSoundPreparedListener(this))
    }

    @SuppressLint("CheckResult")
    private fun updateUserRecordingProgress() {
        audioPlayer.setPreparedListener(UserRecordingPreparedListener(this))
    }

    // Ignored while the trainer is already listening or recording
    override fun startRecording() {
        // A tap while in LISTEN or RECORD does nothing, so two recordings or recognitions never
        // start at once.
        if (trainerStep.get() != TorleVanViewModel.TrainerStep.LISTEN && trainerStep.get() != TorleVanViewModel.TrainerStep.RECORD) {
            trainerStep.set(TorleVanViewModel.TrainerStep.LISTEN)
            val item = trainerItem
            if (item != null) {
                val recognizer = speechRecognizer
                if (recognizer != null) {
                    // The recognizer gets the item's sound file name with an .mp3 suffix. It also
                    // gets the prompt text, taken from the displayed learning text, else the
                    // item's raw text, else an empty string.
                    recognizer.listen(item.soundId + ".mp3", learningText.get() ?: trainerItem?.learningText ?: "")
                }
            }
            // Voice capture starts independently of the recognizer, even if the item or recognizer
            // is missing.
            if (canRecordUser) {
                startUserRecording()
            }
        }
    }

    /**
     * Both outcomes are reported with the same prompt type and differ only in the status.
     */
    override fun onMicrophonePermissionChecked(isGranted: Boolean) {
        if (isGranted) {
            microphonePermissionScreenTrackingEvents.trackMicrophonePermissionChecked(MicrophonePermissionScreenTrackingEvents.PermissionStatus.AUTHORIZED, TorleVanViewModelImpl.Companion.USER_MICROPHONE_ACCESS_PROMPT_TYPE)
        } else {
            microphonePermissionScreenTrackingEvents.trackMicrophonePermissionChecked(MicrophonePermissionScreenTrackingEvents.PermissionStatus.DENIED, TorleVanViewModelImpl.Companion.USER_MICROPHONE_ACCESS_PROMPT_TYPE)
        }
    }

    /**
     * Releases the recorder without stopping it, then removes any recording file.
     */
    override fun cleanUp() {
        recorder?.release()
        recorder = null
        deleteUserRecording()
    }

    private fun startUserRecording() {
        // Each take gets a new name from the current millisecond time, so an earlier file remains
        // until deleteUserRecording runs.
        filePath = externalCache?.absolutePath + "/" + System.currentTimeMillis() + ".3gp"
        val mediaRecorder = MediaRecorder()
        // MediaRecorder needs the audio source before the output format, and the format before the
        // file and encoder. prepare may only be called after all of these.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
        mediaRecorder.setOutputFile(filePath)
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
        recorder = mediaRecorder

        // A failure in prepare or start is logged and the recorder released. The step stays LISTEN and no sampler
        // thread is started.
        try {
            recorder?.prepare()
            recorder?.start()
            // The sampler thread starts only once recording has begun. It receives this instance.
            Thread(AmplitudeSampler(this)).start()
        } catch (e: Exception) {
            Timber.e(e, "failed to start recording audio")
            recorder?.release()
            recorder = null
        }

    }

    companion object {
        /**
         * Identifies the prompt in every microphone permission tracking call.
         */
        private val USER_MICROPHONE_ACCESS_PROMPT_TYPE = "vocabulary_review"
    }
}
