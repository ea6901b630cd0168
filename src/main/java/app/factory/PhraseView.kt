/*
 * Declares what a presenter can ask of one phrase screen: setting its image and its two texts, the
 * state of the audio, skip and microphone controls, the microphone's level, a coloured frame and a
 * shake for feedback, sound playback, and the recording of a result.
 */
package app.factory

import app.media.image.ImageLoader
import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor
import com.cydelix.mobile.android.core.caltatec.views.AudioButton.AudioButtonState
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem

/**
 * The cube speak trainer as CubeTrainerPresenter drives it: one phrase at a time, spoken back
 * through the microphone or only listened to.
 */
interface PhraseView {
    fun setImage(imageLoader: ImageLoader)

    fun setLearningText(text: String)

    fun setReferenceText(text: String)

    fun hideReferenceText()

    fun setAudioButtonState(audioButtonState: AudioButtonState)

    fun setAudioButtonVisibility(visibility: Int)

    fun setSkipButtonVisibility(visibility: Int)

    fun setMicrophoneEnabled(enabled: Boolean)

    fun showMicrophoneOn()

    fun showMicrophoneOff()

    fun showSpeechHint()

    fun setRms(rmsDeviation: Float)

    fun setFrameColor(frameColor: Int)

    fun clearFrameColor()

    fun shakeImage()

    fun playSound(s: SoundDescriptor)

    fun loadSound(resource: Int)

    fun showResult(trainerItem: TrainerItem, expectedItem: String, selectedItem: String, finalResult: Boolean)

    /**
     * The richer counterpart of showResult for spoken answers: besides the typed text it takes a
     * match percentage and per-step data, and each nullable argument may be left out.
     */
    fun showSpeechResult(
        trainerItem: TrainerItem,
        learningPhrase: String?,
        typed: String,
        givenup: Boolean,
        wrongLetter: String?,
        sliderMatchPercentage: Float,
        phraseSteps: List<String?>?,
        perAttemptWeights: FloatArray?,
        tableSubmissionText: String?
    )
}
