/*
 * Declares the views and view-model slot that a binding for the recording-practice layout exposes:
 * a mic record button, play and replay sound buttons, title, subtitle, score and status texts, and
 * their containers. A subclass supplies every view through the protected constructor, and each
 * view is then held in a final field. The setViewModel method is left to the subclass, which
 * decides how the stored view model reaches these views.
 */
package app.torlevan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.caltatec.trainer.torlevan.viewmodels.TorleVanViewModel;
import com.cydelix.mobile.android.core.uilibrary.MicRecordButton;
import com.cydelix.mobile.android.core.uilibrary.PlaySoundButton;

public abstract class TorleVanBinding extends ViewDataBinding {

    @SuppressWarnings("WeakerAccess")
    public final MicRecordButton micRecordButton;
    public final Guideline guidelineStart;
    public final PlaySoundButton playSoundButton;
    public final Guideline guidelineEnd;
    public final ConstraintLayout controlsLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final PlaySoundButton replayButton;
    public final ConstraintLayout feedbackLayout;
    public final TextView scoreText;
    public final TextView statusText;

    /**
     * The argument order must match the field order expected by the subclass that calls this
     * constructor. Because the two guidelines and the two PlaySoundButtons share types, swapping
     * them would still compile but bind the wrong view.
     */
    protected TorleVanBinding(Object bindingComponent, View root, int localFieldCount,
                                     MicRecordButton micRecordButton, Guideline guidelineStart,
                                     PlaySoundButton playSoundButton, Guideline guidelineEnd,
                                     ConstraintLayout controlsLayout, TextView titleText,
                                     TextView subtitleText, PlaySoundButton replayButton,
                                     ConstraintLayout feedbackLayout, TextView scoreText, TextView statusText) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.micRecordButton = micRecordButton;
        this.guidelineStart = guidelineStart;
        this.playSoundButton = playSoundButton;
        this.guidelineEnd = guidelineEnd;
        this.controlsLayout = controlsLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.replayButton = replayButton;
        this.feedbackLayout = feedbackLayout;
        this.scoreText = scoreText;
        this.statusText = statusText;
    }

    /**
     * The implementing subclass stores the view model in the protected field below.
     */
    public abstract void setViewModel(@Nullable TorleVanViewModel viewModel);
    @SuppressWarnings("WeakerAccess,unused")
    protected TorleVanViewModel viewModel;
}
