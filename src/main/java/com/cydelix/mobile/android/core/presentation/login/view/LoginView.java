/*
 * Login screen that holds the sign-in method choices, the email form and an error banner, all
 * driven by a LoginViewModel supplied through setToolbarTarget. Four observers, each created once,
 * carry view model fields into the UI. onScreenResumed adds them and wires listeners on the child
 * views. onScreenPaused removes them, clears the view model's observers and pauses the email form.
 * Every handler dereferences viewModel, so it must be set before resume and before any tap. The
 * toolbar methods report no toolbar, title or menu.
 */
package com.cydelix.mobile.android.core.presentation.login.view;

import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.ui.base.ToolbarView;

import butterknife.ButterKnife;

import com.cydelix.mobile.android.core.presentation.lessonsupport.TextLinksKt;
import com.cydelix.mobile.android.core.presentation.lessonsupport.ViewUtilsKt;
import com.cydelix.mobile.android.core.presentation.login.viewmodels.LoginViewModel;

import kotlin.Unit;
import ui.observable.FieldObserver;

public class LoginView extends ConstraintLayout implements ToolbarView<LoginViewModel> {
    /**
     * Rebuilt for errorView on every resume and started by showError. It is null until the first
     * resume, so showError depends on a resume having run.
     */
    private ObjectAnimator errorAnimator;

    AccountLoginMethodChoicesView accountLoginMethodChoicesView;

    ViewSwitcher viewSwitcher;

    EmailLoginView emailLoginView;

    View closeButton;

    TextView errorView;

    TextView termsAndConditionsFirstText;

    TextView termsAndConditionsSecondText;

    ProgressDialog progressDialog;
    LoginViewModel viewModel;

    /**
     * Held as final fields so that the same instances added on resume can be removed on pause.
     */
    private final FieldObserver<Integer> indexObserver = new LoginViewIndexObserver(this);
    private final FieldObserver<Boolean> progressObserver = new LoginViewProgressObserver(this);
    private final FieldObserver<Integer> errorObserver = new LoginViewErrorObserver(this);
    private final FieldObserver<Integer> termsObserver = new LoginViewTermsObserver(this);

    public LoginView(Context context) {
        super(context);
    }

    public LoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        // The lambdas read viewModel at tap time, so the view model may be set after inflation as
        // long as it is in place before a link is tapped.
        TextLinksKt.setTermsLink(termsAndConditionsFirstText, () -> {
            viewModel.onTermsClicked();
            return Unit.INSTANCE;
        });
        TextLinksKt.setPrivacyPolicyLink(termsAndConditionsFirstText, () -> {
            viewModel.onPrivacyClicked();
            return Unit.INSTANCE;
        });
    }

    public void onGoToRegisterButtonClicked() {
        viewModel.onRegistrationStarted();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onScreenPaused() {
        // Each observer is removed individually before the view model's own clearObservers runs.
        viewModel.removeEmailObserver(indexObserver);
        viewModel.removeLoadingObserver(progressObserver);
        viewModel.removeErrorObserver(errorObserver);
        viewModel.removeNewsletterObserver(termsObserver);

        viewModel.clearObservers();

        // Errors from the email form are unhooked from this view before the form itself pauses.
        emailLoginView.setErrorListener(null);
        emailLoginView.onScreenPaused();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onScreenResumed() {
        // Created before any listener or observer is attached, so showError has an animator from
        // this point on.
        errorAnimator = ViewUtilsKt.createPulseAnimator(errorView);

        getAccountLoginMethodChoicesView().setOnLoginMethodChosenListener(viewModel.getLoginMethodChoices());

        closeButton.setOnClickListener(viewModel.getLoginButtonClickListener());

        viewModel.addEmailObserver(indexObserver);

        LoginView view = LoginView.this;
        // showError is wired before the form resumes, so the form has somewhere to report errors
        // once it is live.
        emailLoginView.setErrorListener(view::showError);
        emailLoginView.onScreenResumed();

        viewModel.addLoadingObserver(progressObserver);
        viewModel.addErrorObserver(errorObserver);
        viewModel.addNewsletterObserver(termsObserver);

        // The view model is notified last, after every observer and listener is attached.
        viewModel.onScreenResumed();
    }

    public AccountLoginMethodChoicesView getAccountLoginMethodChoicesView() {
        return accountLoginMethodChoicesView;
    }

    public EmailLoginView getEmailLoginView() {
        return emailLoginView;
    }

    final void showError(String message) {
        errorView.setText(message);
        errorAnimator.start();
    }

    public boolean canGoBack() {
        // The back decision is left to the view model, and its answer is returned unchanged.
        return viewModel.handleBackPressed();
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
        // 0 stands for no menu resource, consistent with getToolbar returning null and
        // isToolbarVisible returning false.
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
    public void setToolbarTarget(LoginViewModel viewModel) {
        // The only place viewModel is set; this must run before resume or any click.
        this.viewModel = viewModel;
    }
}
