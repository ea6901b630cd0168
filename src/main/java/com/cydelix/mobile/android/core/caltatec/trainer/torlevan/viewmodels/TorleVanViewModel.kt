/*
 * Defines the bindable state and actions of a trainer. The trainer plays a learning sound, records
 * the user saying a reference text, and reports feedback on the result. The listeners in this
 * package write playback progress, recognition results and step changes into these fields.
 */
package com.cydelix.mobile.android.core.caltatec.trainer.torlevan.viewmodels

import android.content.Context
import androidx.databinding.ObservableField
import app.ui.base.ToolbarTarget
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem
import java.io.File

interface TorleVanViewModel : ToolbarTarget {

    val showLearningCard: ObservableField<Boolean>
    /**
     * Progress from 0 to 99 for each playback, reset to 0 when ticking stops.
     */
    val learningItemSoundCurrentPosition: ObservableField<Int>
    /**
     * On API 23 and above this flips after each learning-sound playback. When true, progress ticks
     * are 1.3 times longer.
     */
    val slowdownLearningSound: ObservableField<Boolean>

    val learningText: ObservableField<String>
    val referenceText: ObservableField<String>
    /**
     * Shows the reference text on a match, and otherwise the transcript or a message string.
     */
    val userRecording: ObservableField<String>
    val showRecordButton: ObservableField<Boolean>
    val isUserRecordingAvailable: ObservableField<Boolean>

    val feedbackResult: ObservableField<FeedbackResult>
    val trainerStep: ObservableField<TrainerStep>
    val userRecordingSoundCurrentPosition: ObservableField<Int>

    fun init(context: Context)
    var trainerItem: TrainerItem?
    var externalCache: File?
    fun onMicButtonClick()
    fun onMicButtonHold(): Boolean
    fun onContinue()
    fun onTryAgain()
    fun onMicrophonePermissionChecked(isGranted: Boolean)
    fun startRecording()
    fun cleanUp()
    fun playLearningSound()
    fun playUserRecording()

    /**
     * Set once per recognition result. WRONG_OFFLINE means the "Cydelix" engine found no match.
     */
    enum class FeedbackResult {
        CORRECT,
        WRONG,
        WRONG_OFFLINE,
        SPEECH_RECOGNITION_FAILURE
    }

    enum class TrainerStep {
        IDLE,
        LISTEN,
        RECORD,
        FEEDBACK,
        NEXT_ITEM
    }


}
