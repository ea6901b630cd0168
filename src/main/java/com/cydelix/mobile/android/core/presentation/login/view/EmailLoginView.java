/*
 * Email and password sign-in form that forwards typing, login taps and forgot-password taps to an
 * EmailLoginViewModel and shows its LoginFormState through an observer. The view model must be
 * supplied through setViewModel before onScreenResumed or setOnLoginSuccessCallbacks is called,
 * since both dereference it. Resume and pause come in pairs: resume attaches the text watchers,
 * the click listener and the state observer, and pause detaches the watchers and the observer, so
 * each resume should be matched by a pause.
 */
package com.cydelix.mobile.android.core.presentation.login.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.cydelix.mobile.android.core.presentation.auth.state.LoginFormState;
import com.cydelix.mobile.android.core.presentation.login.viewmodels.EmailLoginViewModel;
import com.cydelix.mobile.android.core.presentation.utils.widgets.SpinnerButton;
import ui.observable.FieldObserver;

public class EmailLoginView extends ConstraintLayout {
    /**
     * These three widgets are filled in by the view binding during onFinishInflate.
     */
    EditText email;
    EditText password;
    SpinnerButton loginButton;

    EmailLoginViewModel viewModel;

    EmailLoginView.ErrorListener errorListener;
    /**
     * Kept as a single instance so that pause can remove the very object that resume added.
     */
    private final FieldObserver<LoginFormState> stateObserver = new EmailLoginViewStateObserver(this);

    public EmailLoginView(Context context) {
        super(context);
    }

    public EmailLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmailLoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void onScreenPaused() {
        // Detaches the watchers and the observer before telling the view model the screen is
        // paused.
        email.removeTextChangedListener(viewModel.getEmailWatcher());
        password.removeTextChangedListener(viewModel.getPasswordWatcher());
        viewModel.removeStateObserver(stateObserver);
        viewModel.onScreenPaused();
    }

    public void onScreenResumed() {
        bindViewModel();
        viewModel.onScreenResumed();
    }

    public void setErrorListener(EmailLoginView.ErrorListener listener) {
        errorListener = listener;
    }

    public void setOnLoginSuccessCallbacks(EmailLoginViewModel.Callback callbacks) {
        viewModel.setNavigationListener(callbacks);
    }

    void onForgotPasswordClick() {
        viewModel.onForgotPasswordClicked();
    }

    private void bindViewModel() {
        email.addTextChangedListener(viewModel.getEmailWatcher());
        password.addTextChangedListener(viewModel.getPasswordWatcher());
        // setOnClickListener replaces any earlier listener, so a new one on each resume does not
        // stack. Text watchers are added to a list instead, which is why pause must remove them.
        loginButton.setOnClickListener(new EmailLoginClickListener(this));

        viewModel.addStateObserver(stateObserver);
    }

    public void setViewModel(EmailLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    interface ErrorListener {
        void onError(String message);
    }
}
