/*
 * Connects a RegistrationView to its inflated layout for ButterKnife. The constructor looks up
 * every widget by resource id, casts it and stores it in the view's package-private fields. For
 * the eight clickable views it also installs a debouncing listener that calls the matching
 * RegistrationView method. Those eight views are kept here so unbind can detach their listeners.
 * unbind then nulls both the view's fields and its own references, and it may run only once.
 */
package com.cydelix.mobile.android.core.presentation.registration.views;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydelix.mobile.android.core.presentation.utils.widgets.SpinnerButton;
import com.cydelix.mobile.android.it.R;

public class RegistrationView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses the null value to detect a second call.
     */
    private RegistrationView target;
    /**
     * Clickable views kept only so unbind can remove their listeners. Close, login-with-email and
     * the two provider choices are not stored on the target at all.
     */
    private View goToLoginView;
    private View nameButtonView;
    private View emailButtonView;
    private View passwordButtonView;
    private View closeButtonView;
    private View loginWithEmailView;
    private View facebookLoginView;
    private View googleLoginView;

    /**
     * Must run after the view's layout is inflated, since every lookup searches source.
     */
    public RegistrationView_ViewBinding(RegistrationView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout, and the cast throws if the
        // widget has another type. The quoted text only names the field or method in that error.
        target.accountChoiceScreenTitle = Utils.findRequiredViewAsType(source, R.id.account_choices_screen_title, "field 'accountChoiceScreenTitle'", TextView.class);
        // A view that is both a field and a click target is found once as a plain View, cast for
        // the field and kept for the listener, reusing the local view variable.
        View view = Utils.findRequiredView(source, R.id.account_choices_go_to_login_or_registration, "field 'accountChoicesGoToLoginText' and method 'onGoToLoginScreenClicked'");
        target.accountChoicesGoToLoginText = Utils.castView(view, R.id.account_choices_go_to_login_or_registration, "field 'accountChoicesGoToLoginText'", TextView.class);
        goToLoginView = view;
        goToLoginView.setOnClickListener(new GoToLoginClickListener(this, target));
        target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.register_screen_view_flipper, "field 'viewFlipper'", ViewFlipper.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.register_name_step_name, "field 'name'", EditText.class);
        view = Utils.findRequiredView(source, R.id.register_name_step_continue_button, "field 'nameButton' and method 'onNameButtonClicked'");
        target.nameButton = Utils.castView(view, R.id.register_name_step_continue_button, "field 'nameButton'", SpinnerButton.class);
        nameButtonView = view;
        nameButtonView.setOnClickListener(new NameButtonClickListener(this, target));
        target.email = Utils.findRequiredViewAsType(source, R.id.register_email_step_name, "field 'email'", EditText.class);
        view = Utils.findRequiredView(source, R.id.register_email_step_continue_button, "field 'emailButton' and method 'onEmailButtonClicked'");
        target.emailButton = Utils.castView(view, R.id.register_email_step_continue_button, "field 'emailButton'", SpinnerButton.class);
        emailButtonView = view;
        emailButtonView.setOnClickListener(new EmailButtonClickListener(this, target));
        target.password = Utils.findRequiredViewAsType(source, R.id.register_password_step_password_edit_text, "field 'password'", EditText.class);
        view = Utils.findRequiredView(source, R.id.register_password_step_button, "field 'passwordButton' and method 'onPasswordButtonClicked'");
        target.passwordButton = Utils.castView(view, R.id.register_password_step_button, "field 'passwordButton'", SpinnerButton.class);
        passwordButtonView = view;
        passwordButtonView.setOnClickListener(new PasswordButtonClickListener(this, target));
        target.errorView = Utils.findRequiredViewAsType(source, R.id.register_screen_error_view, "field 'errorView'", TextView.class);
        target.termsAndConditionsFirstText = Utils.findRequiredViewAsType(source, R.id.account_terms_and_conditions_first_paragraph, "field 'termsAndConditionsFirstText'", TextView.class);
        target.termsAndConditionsSecondText = Utils.findRequiredViewAsType(source, R.id.account_terms_and_conditions_second_paragraph, "field 'termsAndConditionsSecondText'", TextView.class);
        // These four views have no target field and are looked up only to attach click listeners.
        closeButtonView = Utils.findRequiredView(source, R.id.register_screen_close_button, "method 'onCloseButtonClicked'");
        closeButtonView.setOnClickListener(new CloseButtonClickListener(this, target));
        loginWithEmailView = Utils.findRequiredView(source, R.id.account_choices_login_with_email_button, "method 'onLoginWithEmailClicked'");
        loginWithEmailView.setOnClickListener(new LoginWithEmailClickListener(this, target));
        facebookLoginView = Utils.findRequiredView(source, R.id.account_choices_login_with_facebook, "method 'onFacebookLoginClick'");
        facebookLoginView.setOnClickListener(new FacebookLoginClickListener(this, target));
        googleLoginView = Utils.findRequiredView(source, R.id.account_choices_login_with_google, "method 'onGoogleLoginClick'");
        googleLoginView.setOnClickListener(new GoogleLoginClickListener(this, target));
    }

    @Override
    public void unbind() {
        RegistrationView target = this.target;
        // A second unbind fails here instead of nulling fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this every widget field on the view is null, so any code touching them after
        // unbind sees null.
        target.accountChoiceScreenTitle = null;
        target.accountChoicesGoToLoginText = null;
        target.viewFlipper = null;
        target.name = null;
        target.nameButton = null;
        target.email = null;
        target.emailButton = null;
        target.password = null;
        target.passwordButton = null;
        target.errorView = null;
        target.termsAndConditionsFirstText = null;
        target.termsAndConditionsSecondText = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // listeners, which in turn hold this binding and the view.
        goToLoginView.setOnClickListener(null);
        goToLoginView = null;
        nameButtonView.setOnClickListener(null);
        nameButtonView = null;
        emailButtonView.setOnClickListener(null);
        emailButtonView = null;
        passwordButtonView.setOnClickListener(null);
        passwordButtonView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
        loginWithEmailView.setOnClickListener(null);
        loginWithEmailView = null;
        facebookLoginView.setOnClickListener(null);
        facebookLoginView = null;
        googleLoginView.setOnClickListener(null);
        googleLoginView = null;
    }
}
