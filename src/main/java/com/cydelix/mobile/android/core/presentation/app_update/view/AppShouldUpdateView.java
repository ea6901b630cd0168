/*
 * A dismissible ConstraintLayout prompt with a close button and a download button.
 * ButterKnife.bind in onFinishInflate fills closeBtn and downloadBtn and routes close clicks to
 * onCloseClick, which asks the dismiss listener to close the prompt. When the view is attached,
 * download clicks go to the view model's listener. So setViewModel must be called before the view
 * is attached to a window, and setOnDismissListener before the close button is clicked.
 */
package com.cydelix.mobile.android.core.presentation.app_update.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import dagger.internal.Preconditions;

import com.cydelix.mobile.android.core.presentation.update.screen.ShouldUpdateDismissListener;
import com.cydelix.mobile.android.core.presentation.app_update.view.viewmodel.ShouldUpdateViewModel;

public class AppShouldUpdateView extends ConstraintLayout {

    private ShouldUpdateViewModel viewModel;

    private ShouldUpdateDismissListener dismissListener;

    /**
     * Assigned by the binding; package-private so the binding class can write it.
     */
    ImageButton closeBtn;

    TextView downloadBtn;

    public AppShouldUpdateView(Context context) {
        super(context);
    }

    public AppShouldUpdateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppShouldUpdateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewModel(ShouldUpdateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public boolean triggerUpdate() {

        return viewModel.triggerUpdate();
    }

    @Override
    protected void onAttachedToWindow() {

        super.onAttachedToWindow();

        // Layout previews have no view model, so the wiring is skipped there.
        if (isInEditMode()) {
            return;
        }

        downloadBtn.setOnClickListener(viewModel.getClickListener());
    }

    void onCloseClick() {

        // Throws NullPointerException with this message if no listener was set.
        Preconditions.checkNotNull(dismissListener, "ScreenDismissListener is not initialized");

        dismissListener.onDismiss();
    }

    @Override
    protected void onFinishInflate() {

        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setOnDismissListener(ShouldUpdateDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
