/*
 * Password reset form with an email field, a reset button and a close button, each forwarded to a
 * PasswordResetViewModel set through setToolbarTarget. The binding calls onEmailTextChanged on
 * every text change and calls onResetPasswordClick or onCloseClick on the matching tap. On resume
 * one reset-success observer is added before the view model is told the screen resumed, and on
 * pause the view model clears its observers. The toolbar methods report no toolbar or menu.
 */
package com.cydelix.mobile.android.core.presentation.login.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.ui.base.ToolbarView;

import butterknife.ButterKnife;

import com.cydelix.mobile.android.core.presentation.login.viewmodels.PasswordResetViewModel;

import ui.observable.FieldObserver;

public class PasswordResetView extends ConstraintLayout implements ToolbarView<PasswordResetViewModel> {
    EditText email;

    Button resetBtn;

    private PasswordResetViewModel viewModel;
    private final FieldObserver<Boolean> resetSuccessObserver = new PasswordResetButtonObserver(this);

    public PasswordResetView(Context context) {
        super(context);
    }

    public PasswordResetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasswordResetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * String.valueOf turns a null sequence into the text "null" rather than throwing.
     */
    void onEmailTextChanged(CharSequence s) {
        viewModel.showMessage(String.valueOf(s));
    }

    void onResetPasswordClick() {
        // Reads the field's current text when the button is tapped and passes it to the view
        // model.
        viewModel.setEmail(email.getText().toString());
    }

    void onCloseClick() {
        viewModel.dismiss();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onScreenResumed() {
        // The observer is attached before the view model is told the screen resumed.
        viewModel.addResetSuccessObserver(resetSuccessObserver);
        viewModel.onScreenResumed();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onScreenPaused() {
        // Unlike the login screen, no observer is removed one by one here; only clearObservers is
        // called.
        viewModel.clearObservers();
    }

    @Override
    public void setMenu(Menu menu) {

    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public int getMenuResource() {
        return 0;
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public boolean isToolbarVisible() {
        return false;
    }

    @Override
    public boolean isToolbarCollapsible() {
        return false;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public void setToolbarTarget(PasswordResetViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
