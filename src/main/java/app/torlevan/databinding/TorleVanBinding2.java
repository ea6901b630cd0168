/*
 * Abstract data binding for a feedback panel with two buttons, a text view and two more buttons.
 * The constructor receives the four views once and keeps them in final fields. Four abstract
 * setters accept two click listeners, a FeedbackResult and a Boolean flag, and a concrete subclass
 * applies them to the views.
 */
package app.torlevan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.caltatec.trainer.torlevan.viewmodels.TorleVanViewModel.FeedbackResult;

public abstract class TorleVanBinding2 extends ViewDataBinding {

    public final AppCompatButton continueButton;
    public final TextView feedbackText;
    public final AppCompatButton recordButton;
    public final AppCompatButton nextButton;

    protected View.OnClickListener secondaryClickListener;

    protected View.OnClickListener primaryClickListener;

    protected FeedbackResult feedbackResult;

    protected Boolean slowedDown;

    /**
     * The views are found when the layout is bound and cannot be replaced later. localFieldCount
     * goes to the base class as the number of observable slots the subclass may register.
     */
    protected TorleVanBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatButton continueButton, TextView feedbackText, AppCompatButton recordButton, AppCompatButton nextButton) {
        super(bindingComponent, root, localFieldCount);
        this.continueButton = continueButton;
        this.feedbackText = feedbackText;
        this.recordButton = recordButton;
        this.nextButton = nextButton;
    }

    public abstract void setSecondaryClickListener(View.OnClickListener clickListener);
    public abstract void setPrimaryClickListener(View.OnClickListener clickListener);
    public abstract void setFeedbackResult(FeedbackResult feedbackResult);
    public abstract void setSlowedDown(Boolean slow);
}
