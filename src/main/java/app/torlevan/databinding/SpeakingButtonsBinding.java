/*
 * Keeps a feedback text and three buttons in sync with two click listeners, a feedback result and
 * a slowed-down flag. Setters record a dirty bit per variable and request a rebind;
 * executeBindings copies and clears the bits under a lock, then applies only the updates those
 * bits select. Because the constructor calls invalidateAll, the first pass writes every view once.
 */
package app.torlevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.torlevan.BR;

import com.cydelix.mobile.android.core.caltatec.trainer.torlevan.viewmodels.TorleVanViewModel;
import com.cydelix.mobile.android.core.caltatec.trainer.torlevan.extensions.TrainerAnimationsKt;

public class SpeakingButtonsBinding extends TorleVanBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mRoot;
    // dirty flag bits: 0x1 secondary listener, 0x2 feedback result, 0x4 slowed down,
    // 0x8 primary listener, 0x10 invalidate all
    private long mDirtyFlags = -1L;

    public SpeakingButtonsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The five-slot array from mapBindings has the root at index 0 and the TextView at index
        // 1; the casts below depend on that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SpeakingButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatButton) bindings[2],
                (TextView) bindings[1],
                (AppCompatButton) bindings[3],
                (AppCompatButton) bindings[4]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.continueButton.setTag(null);
        this.feedbackText.setTag(null);
        this.recordButton.setTag(null);
        this.nextButton.setTag(null);
        // Ties this binding to the root view for later lookup from the view.
        setRootTag(root);
        // Sets the flags to 0x10, which each mask below includes, so nothing is skipped on the
        // first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.secondaryClickListener == variableId) {
            setSecondaryClickListener((View.OnClickListener) variable);
        } else if (BR.feedbackResult == variableId) {
            setFeedbackResult((TorleVanViewModel.FeedbackResult) variable);
        } else if (BR.slowedDown == variableId) {
            setSlowedDown((Boolean) variable);
        } else if (BR.primaryClickListener == variableId) {
            setPrimaryClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSecondaryClickListener(@Nullable View.OnClickListener SecondaryClickListener) {
        this.secondaryClickListener = SecondaryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.secondaryClickListener);
        super.requestRebind();
    }

    @Override
    public void setSlowedDown(@Nullable Boolean SlowedDown) {
        this.slowedDown = SlowedDown;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.slowedDown);
        super.requestRebind();
    }

    @Override
    public void setFeedbackResult(@Nullable TorleVanViewModel.FeedbackResult FeedbackResult) {
        this.feedbackResult = FeedbackResult;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.feedbackResult);
        super.requestRebind();
    }

    @Override
    public void setPrimaryClickListener(@Nullable View.OnClickListener PrimaryClickListener) {
        this.primaryClickListener = PrimaryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.primaryClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting together under the lock keeps a concurrent setter's bit for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once so the whole pass uses one consistent value.
        View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        TorleVanViewModel.FeedbackResult feedbackResult = this.feedbackResult;
        Boolean slowedDown = this.slowedDown;
        View.OnClickListener primaryClickListener = this.primaryClickListener;

        boolean slowedDownUnboxed = false;
        int continueButtonVisibility;
        int answerButtonsVisibility;

        if ((dirtyFlags & 0x12L) != 0) {
            boolean feedbackResultFeedbackResultCORRECT = feedbackResult == TorleVanViewModel.FeedbackResult.CORRECT;
            boolean feedbackResultNotCORRECT = feedbackResult != TorleVanViewModel.FeedbackResult.CORRECT;
            if ((dirtyFlags & 0x12L) != 0) {
                if (feedbackResultFeedbackResultCORRECT) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (feedbackResultNotCORRECT) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            continueButtonVisibility = feedbackResultFeedbackResultCORRECT ? View.VISIBLE : View.INVISIBLE;
            // Once the answer is CORRECT, record and next become GONE and leave the layout, while
            // continue turns VISIBLE.
            answerButtonsVisibility = feedbackResultNotCORRECT ? View.VISIBLE : View.GONE;
        } else {
            continueButtonVisibility = 0;
            answerButtonsVisibility = 0;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // A null slowedDown unboxes to false.
            slowedDownUnboxed = ViewDataBinding.safeUnbox(slowedDown);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            TrainerAnimationsKt.slideVisibility(this.mRoot, slowedDownUnboxed);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.continueButton.setOnClickListener(primaryClickListener);
            this.recordButton.setOnClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.continueButton.setVisibility(continueButtonVisibility);
            // setFeedbackText gets the raw result, null included, under the same bits as the
            // visibility changes.
            TrainerAnimationsKt.setFeedbackText(this.feedbackText, feedbackResult);
            this.recordButton.setVisibility(answerButtonsVisibility);
            this.nextButton.setVisibility(answerButtonsVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The secondary listener goes to the next button only.
            this.nextButton.setOnClickListener(secondaryClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

}
