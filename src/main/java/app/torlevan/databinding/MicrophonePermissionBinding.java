/*
 * Declares the shared shape of the microphone-permission screen's binding: the views a layout
 * variant exposes, plus the click listener and view model it can receive. Each concrete variant
 * passes its inflated views to the protected constructor once, and the final fields then hold them
 * for the binding's lifetime. The two variants shown pass null for guidelines their layout lacks,
 * so callers must null-check the guideline fields before use. Subclasses implement both setters
 * and decide which views react to each variable.
 */
package app.torlevan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.caltatec.trainer.torlevan.microphonepermission.viewmodels.MicrophonePermissionViewModel;

public abstract class MicrophonePermissionBinding extends ViewDataBinding {

    /**
     * Implementations store the value in clickListener below; in the variants shown, that listener
     * ends up attached to the header text.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @SuppressWarnings("WeakerAccess")
    protected View.OnClickListener clickListener;

    /**
     * Implementations store the value in viewModel; in the variants shown, storing it does not
     * request a rebind or change any view.
     */
    public abstract void setViewModel(@Nullable MicrophonePermissionViewModel viewModel);
    @SuppressWarnings("WeakerAccess")
    protected MicrophonePermissionViewModel viewModel;

    @SuppressWarnings("WeakerAccess")
    public final TextView headerText;
    /**
     * The four guideline fields are nullable in practice: the guidelines variant leaves this one
     * null, and the simple variant leaves the center, left and right ones null.
     */
    public final Guideline guideline;
    public final Guideline guidelineCenter;
    public final Guideline guidelineLeft;
    public final Guideline guidelineRight;
    public final ImageView iconImage;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final Toolbar toolbar;
    public final ImageView closeButton;

    /**
     * localFieldCount is forwarded to ViewDataBinding unchanged; both variants pass 0 because they
     * observe no fields.
     */
    protected MicrophonePermissionBinding(Object bindingComponent, View root, int localFieldCount,
                                          TextView headerText, Guideline guideline, Guideline guidelineCenter,
                                          Guideline guidelineLeft, Guideline guidelineRight,
                                          ImageView iconImage, TextView primaryText,
                                          TextView secondaryText, Toolbar toolbar,
                                          ImageView closeButton) {
        super(bindingComponent, root, localFieldCount);
        this.headerText = headerText;
        this.guideline = guideline;
        this.guidelineCenter = guidelineCenter;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.iconImage = iconImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.toolbar = toolbar;
        this.closeButton = closeButton;
    }
}
