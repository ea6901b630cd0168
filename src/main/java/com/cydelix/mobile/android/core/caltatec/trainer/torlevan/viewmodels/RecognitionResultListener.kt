/*
 * Handles speech recognizer callbacks for the trainer. A finished result stops user recording, is
 * sorted into a FeedbackResult with matching text placed in userRecording, and moves the step to
 * FEEDBACK. An error drops back to IDLE and cleans up, and loud enough input marks the RECORD
 * step.
 */
package com.cydelix.mobile.android.core.caltatec.trainer.torlevan.viewmodels

import com.cydelix.mobile.android.core.caltatec.R
import app.speech.SpeechRecognizerFacade

class RecognitionResultListener internal constructor(private val viewModel: TorleVanViewModelImpl) : SpeechRecognizerFacade.Listener {
  override fun onUserStartedToSpeak() {
    // unused
  }

  override fun onRecording() {
    // unused
  }

  override fun onFinished(hasMatch: Boolean,
                          engineName: String?,
                          bestScore: Float,
                          alternatives: List<String?>?,
                          confidences: FloatArray?,
                          filePath: String?,
                          bestTranscript: String?) {

    viewModel.stopUserRecording()

    // Branches are checked in order, so a match counts as CORRECT even from the "Cydelix" engine. A
    // "Cydelix" miss never shows the transcript.
    viewModel.feedbackResult.set(when {
      hasMatch -> {
        // On a match, the reference text, not the transcript, is shown as what the user said.
        viewModel.userRecording.set(viewModel.referenceText.get())
        TorleVanViewModel.FeedbackResult.CORRECT
      }

      engineName == "Cydelix" -> {
        // The message depends on whether the user can be recorded.
        if (viewModel.canRecordUser) {
          viewModel.userRecording.set(viewModel.context.getString(R.string.torlevan_itemincorrectoffline_recording))
        } else {
          viewModel.userRecording.set(viewModel.context.getString(R.string.torlevan_itemrecogerror_notunderstood))
        }

        TorleVanViewModel.FeedbackResult.WRONG_OFFLINE
      }

      // A null or empty transcript falls through to the failure branch.
      bestTranscript != null && bestTranscript.isNotEmpty() -> {
        viewModel.userRecording.set(bestTranscript)
        TorleVanViewModel.FeedbackResult.WRONG
      }

      else -> {
        viewModel.userRecording.set(viewModel.context.getString(R.string.torlevan_itemrecogerror_notunderstood))
        TorleVanViewModel.FeedbackResult.SPEECH_RECOGNITION_FAILURE
      }
    })
    // Set after the result, so anything reacting to FEEDBACK already sees the new result and text.
    viewModel.trainerStep.set(TorleVanViewModel.TrainerStep.FEEDBACK)
  }

  override fun onError() {
    viewModel.trainerStep.set(TorleVanViewModel.TrainerStep.IDLE)
    viewModel.cleanUp()
  }

  override fun onRmsChanged(rmsdB: Float) {
    // Only ever raises the step: 0.7 or more sets RECORD, while 0.5 leaves the step as it is.
    if (rmsdB >= 0.7f) {
      viewModel.trainerStep.set(TorleVanViewModel.TrainerStep.RECORD)
    }
  }
}
