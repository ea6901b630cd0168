/*
 * Registration screen: a ConstraintLayout with no toolbar whose ViewFlipper shows one step at a
 * time. onFinishInflate binds the widgets through ButterKnife, which also wires the click handlers
 * below. Each handler only forwards to the view model supplied by setToolbarTarget, which must be
 * set before any click, back press or resume. On resume the view attaches the view model's text
 * watchers and four field observers, which write the view model's output back into the widgets. On
 * pause it detaches them all and calls onCleared.
 */
package com.cydelix.mobile.android.core.presentation.registration.views;

import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.device.KeyboardUtils;
import ui.observable.FieldObserver;
import app.ui.base.ToolbarView;

import butterknife.ButterKnife;

import com.cydelix.mobile.android.core.presentation.lessonsupport.TextLinksKt;
import com.cydelix.mobile.android.core.presentation.lessonsupport.ViewUtilsKt;
import com.cydelix.mobile.android.core.presentation.signup.state.RegistrationState;
import com.cydelix.mobile.android.core.presentation.registration.viewmodels.RegistrationViewModel;
import com.cydelix.mobile.android.core.presentation.utils.widgets.SpinnerButton;

import kotlin.Unit;

public class RegistrationView extends ConstraintLayout implements ToolbarView<RegistrationViewModel> {
    /**
     * Package-private so RegistrationView_ViewBinding and the observers can reach them; null until
     * onFinishInflate and null again after unbind.
     */
    TextView accountChoiceScreenTitle;
    TextView accountChoicesGoToLoginText;
    EditText email;
    SpinnerButton emailButton;
    EditText name;
    SpinnerButton nameButton;
    EditText password;
    SpinnerButton passwordButton;
    TextView errorView;
    TextView termsAndConditionsFirstText;
    TextView termsAndConditionsSecondText;
    ViewFlipper viewFlipper;

    /**
     * Created lazily and shown or dismissed only by LoadingObserver.
     */
    ProgressDialog progressDialog;
    private ObjectAnimator errorAnimator;

    RegistrationViewModel viewModel;

    public RegistrationView(Context context) {
        super(context);
    }

    public RegistrationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RegistrationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The toolbar methods report no toolbar, menu or title.
     */
    @Override
    public boolean isToolbarVisible() {
        return false;
    }

    @Override
    public boolean isToolbarCollapsible() {
        return false;
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public int getMenuResource() {
        return 0;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public void setMenu(Menu menu) {

    }

    @Override
    public void setToolbarTarget(RegistrationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onGoToLoginScreenClicked() {
        viewModel.onLoginClicked();
    }

    /**
     * Each submit handler first hides the keyboard from its step's field, then calls that step's
     * view-model method.
     */
    public void onNameButtonClicked() {
        KeyboardUtils.focusAndHideKeyboard(name);
        viewModel.onNameRegistrationSubmitted();
    }

    public void onEmailButtonClicked() {
        KeyboardUtils.focusAndHideKeyboard(email);
        viewModel.onEmailRegistrationSubmitted();
    }

    public void onPasswordButtonClicked() {
        KeyboardUtils.focusAndHideKeyboard(password);
        viewModel.onRegistrationSubmitted();
    }

    public void onCloseButtonClicked() {
        viewModel.onBackClicked();
    }

    public void onLoginWithEmailClicked() {
        viewModel.onEmailLoginClicked();
    }

    void onFacebookLoginClick() {
        viewModel.onFacebookLoginClicked();
    }

    void onGoogleLoginClick() {
        viewModel.onGoogleLoginClicked();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must run first: termsAndConditionsFirstText is null until bound.
        ButterKnife.bind(this);

        // Both links go on the first paragraph. The lambdas return Unit.INSTANCE to satisfy Kotlin
        // function types, and they read viewModel only when clicked.
        TextLinksKt.setTermsLink(termsAndConditionsFirstText, () -> {
            viewModel.onTermsClicked();
            return Unit.INSTANCE;
        });

        TextLinksKt.setPrivacyPolicyLink(termsAndConditionsFirstText, () -> {
            viewModel.onPrivacyClicked();
            return Unit.INSTANCE;
        });
    }

    /**
     * The view model decides whether the back press was consumed.
     */
    public boolean handleBackPressed() {
        return viewModel.onBackPressed();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onScreenResumed() {
        // Rebuilt on each resume. showError needs it, so no error can be shown before the first
        // resume.
        errorAnimator = ViewUtilsKt.createPulseAnimator(errorView);
        // Removal on pause works only if these getters return the same watcher objects each time.
        name.addTextChangedListener(viewModel.getNameWatcher());
        email.addTextChangedListener(viewModel.getEmailWatcher());
        password.addTextChangedListener(viewModel.getPasswordWatcher());
        viewModel.addNewsletterVisibilityObserver(termsVisibilityObserver);
        viewModel.addStateObserver(stateObserver);
        viewModel.addLoadingObserver(loadingObserver);
        viewModel.addErrorMessageObserver(errorMessageObserver);
        // Called after every observer is attached, so anything it publishes already reaches the
        // view.
        viewModel.onScreenResumed();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onScreenPaused() {
        name.removeTextChangedListener(viewModel.getNameWatcher());
        email.removeTextChangedListener(viewModel.getEmailWatcher());
        password.removeTextChangedListener(viewModel.getPasswordWatcher());
        viewModel.removeStateObserver(stateObserver);
        viewModel.removeLoadingObserver(loadingObserver);
        viewModel.removeErrorMessageObserver(errorMessageObserver);
        viewModel.removeNewsletterVisibilityObserver(termsVisibilityObserver);
        // onCleared runs on every pause, after all observers are detached.
        viewModel.onCleared();
    }

    final void showError(String error) {
        errorView.setText(error);
        errorAnimator.start();
    }

    /**
     * There is one instance of each per view, so the add and remove calls pass the same observer.
     */
    private final FieldObserver<RegistrationState> stateObserver = new RegistrationStateObserver(this);

    private final FieldObserver<Integer> termsVisibilityObserver = new TermsVisibilityObserver(this);

    private final FieldObserver<Boolean> loadingObserver = new LoadingObserver(this);

    private final FieldObserver<Integer> errorMessageObserver = new ErrorMessageObserver(this);

    /**
     * Only forwards to trackProviderView; the progress dialog is driven by LoadingObserver
     * instead.
     */
    public void setLoading(Boolean loading) {
        this.viewModel.trackProviderView(loading);
    }


}
