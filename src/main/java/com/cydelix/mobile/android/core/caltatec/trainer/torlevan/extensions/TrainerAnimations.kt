/*
 * Extension functions that run the trainer screen's show and hide animations and map view model
 * state onto widgets. Each show path puts a view in its start pose, makes it visible, and passes a
 * Runnable end action to the view's animator for the follow-up step. Most hide paths set GONE at
 * once; only animateCardResult shrinks the card first.
 */
package com.cydelix.mobile.android.core.caltatec.trainer.torlevan.extensions

import android.animation.ObjectAnimator
import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cydelix.mobile.android.core.caltatec.R
import com.cydelix.mobile.android.core.caltatec.trainer.torlevan.viewmodels.TorleVanViewModel
import com.cydelix.mobile.android.core.uilibrary.MicRecordButton
import com.cydelix.mobile.android.core.uilibrary.utils.toPx

/**
 * Overshoot scale for showWithScale; ScaleBounceEndAction brings the view back to 1.
 */
private const val bounceInScale: Float = 1.1f
private const val cardRevealDuration: Long = 700
/**
 * Start delay for the fade-in of the children in animateCardResult: with a 300 ms fade, the
 * children finish about 550 ms in, after the card's own 300 ms scale-in.
 */
private const val bounceInDelay: Long = 250

fun View.showWithSlide(
    show: Boolean,
    viewModel: TorleVanViewModel
) {
    if (show) {
        // The view starts 100 px lower and fully transparent. There is no visibility guard, so
        // each call with true replays the 700 ms reveal.
        translationY = 100f
        alpha = 0f

        visibility = View.VISIBLE

        animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(cardRevealDuration)
            .withEndAction(
                CardRevealEndAction(
                    view = this,
                    viewModel = viewModel
                )
            )
    } else {
        // Hiding is immediate and does not reset showLearningCard.
        visibility = View.GONE
    }
}

fun View.showWithScale(
    show: Boolean
) {

    // The visibility check stops repeated show calls from restarting the pop-in on a view that is
    // already shown.
    if (show && visibility != View.VISIBLE) {
        scaleX = 0f
        scaleY = 0f
        alpha = 0f

        visibility = View.VISIBLE

        animate()
            .scaleX(bounceInScale)
            .scaleY(bounceInScale)
            .alpha(1f)
            .setDuration(400)
            .withEndAction(ScaleBounceEndAction(this))
    } else if (!show) {
        visibility = View.GONE
    }
}

fun ViewGroup.animateCardResult(
    show: Boolean,
    correct: Boolean,
    speakerIconVisible: Boolean
) {
    if (show && visibility != View.VISIBLE) {
        alpha = 0f
        scaleX = 0f
        scaleY = 0f

        visibility = View.VISIBLE

        val transition = ContextCompat.getDrawable(
            context,
            if (correct) R.drawable.card_background_transition_correct else R.drawable.card_background_transition_wrong
        ) as TransitionDrawable

        // Every child starts out invisible so that it can fade in after the card has grown.
        for (i in 0..childCount) {
            getChildAt(i)?.visibility = View.INVISIBLE
        }

        if (!speakerIconVisible) {
            findViewById<View?>(
                R.id.speaking_trainer_recording_card_speaker_icon
            )?.visibility = View.GONE
        }

        background = transition

        animate()
            .scaleX(1f)
            .scaleY(1f)
            .alpha(1f)
            .setDuration(300)
            .withEndAction(TransitionStartAction(this, transition))

        // Only children that are not GONE fade in, so a GONE direct child stays hidden.
        for (i in 0 until childCount) {
            getChildAt(i)?.takeUnless { it.visibility == View.GONE }?.apply {
                alpha = 0f
                visibility = View.VISIBLE

                animate()
                    .alpha(1f)
                    .setDuration(300)
                    .startDelay = bounceInDelay
            }
        }
    } else if (!show) {
        // This path shrinks the card without checking its visibility; HideCardEndAction then hides
        // it and restores the white background.
        animate()
            .scaleX(0f)
            .scaleY(0f)
            .setDuration(500)
            .withEndAction(HideCardEndAction(this))
    }
}

fun View.slideVisibility(
    show: Boolean
) {
    if (show) {
        // The view starts offset by minimumHeight pixels; when minimumHeight is 0 it simply
        // appears without sliding.
        translationY = minimumHeight.toFloat()
        visibility = View.VISIBLE

        animate()
            .translationY(0f)
            .setDuration(500)
            .start()
    } else {
        visibility = View.GONE
    }
}

fun MicRecordButton.setMicStep(uiStep: TorleVanViewModel.TrainerStep) {
    // LISTEN maps to LISTENING and RECORD to SPEAKING; IDLE, FEEDBACK and NEXT_ITEM all show the
    // idle button.
    state = when (uiStep) {
        TorleVanViewModel.TrainerStep.IDLE -> MicRecordButton.State.IDLE
        TorleVanViewModel.TrainerStep.LISTEN -> MicRecordButton.State.LISTENING
        TorleVanViewModel.TrainerStep.FEEDBACK -> MicRecordButton.State.IDLE
        TorleVanViewModel.TrainerStep.RECORD -> MicRecordButton.State.SPEAKING
        TorleVanViewModel.TrainerStep.NEXT_ITEM -> MicRecordButton.State.IDLE
    }
}

fun TextView.setFeedbackText(feedbackResult: TorleVanViewModel.FeedbackResult) {
    text = when (feedbackResult) {
        TorleVanViewModel.FeedbackResult.CORRECT -> {
            // Picks one of the three titles at random on each call.
            resources.getString(
                listOf(
                    R.string.torlevan_itemcorrect_title_1,
                    R.string.torlevan_itemcorrect_title_2,
                    R.string.torlevan_itemcorrect_title_3
                ).shuffled().first()
            )
        }
        TorleVanViewModel.FeedbackResult.WRONG,
        TorleVanViewModel.FeedbackResult.WRONG_OFFLINE -> {
            resources.getString(
                R.string.torlevan_itemincorrectonline_title
            )
        }
        TorleVanViewModel.FeedbackResult.SPEECH_RECOGNITION_FAILURE -> {
            resources.getString(R.string.torlevan_itemrecogerror_title)
        }
    }
}

fun View.applyElevationDp(valueInDp: Float) {
    // Animates elevation from its current value to the given dp, converted to pixels with the
    // screen's display metrics.
    ObjectAnimator.ofFloat(this, "elevation", elevation, valueInDp.toPx(context.resources.displayMetrics))
        .start()
}
