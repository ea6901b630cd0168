/*
 * Connects a LoginView to its inflated layout by id. The choices view, the email form, the view
 * switcher, the close button, the error text and the two terms paragraphs are required lookups.
 * The go-to-register control forwards taps to onGoToRegisterButtonClicked. A missing id or a wrong
 * view type throws during construction, and unbind clears the fields and the click listener and
 * may run only once.
 */
package com.cydelix.mobile.android.core.presentation.login.view;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydelix.mobile.android.it.R;

public class LoginView_ViewBinding implements Unbinder {
    private LoginView target;

    private View goToRegisterView;

    public LoginView_ViewBinding(LoginView target, View view) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.accountLoginMethodChoicesView = Utils.findRequiredViewAsType(view, R.id.account_login_method_choices_layout, "field 'accountLoginMethodChoicesView'", AccountLoginMethodChoicesView.class);
        target.emailLoginView = Utils.findRequiredViewAsType(view, R.id.account_email_login_layout, "field 'emailLoginView'", EmailLoginView.class);
        target.viewSwitcher = Utils.findRequiredViewAsType(view, R.id.account_screen_viewswitcher, "field 'viewSwitcher'", ViewSwitcher.class);
        target.closeButton = Utils.findRequiredView(view, R.id.login_screen_close_button, "field 'closeButton'");
        target.errorView = Utils.findRequiredViewAsType(view, R.id.login_screen_error_view, "field 'errorView'", TextView.class);
        target.termsAndConditionsFirstText = Utils.findRequiredViewAsType(view, R.id.account_terms_and_conditions_first_paragraph, "field 'termsAndConditionsFirstText'", TextView.class);
        target.termsAndConditionsSecondText = Utils.findRequiredViewAsType(view, R.id.account_terms_and_conditions_second_paragraph, "field 'termsAndConditionsSecondText'", TextView.class);

        goToRegisterView = Utils.findRequiredView(view, R.id.account_choices_go_to_login_or_registration, "method 'onGoToRegisterButtonClicked'");
        // The listener is given both this binding and the target view.
        goToRegisterView.setOnClickListener(new LoginRegisterClickListener(this, target));
    }

    @Override
    public void unbind() {
        LoginView target = this.target;
        // A second unbind throws here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.accountLoginMethodChoicesView = null;
        target.emailLoginView = null;
        target.viewSwitcher = null;
        target.closeButton = null;
        target.errorView = null;
        target.termsAndConditionsFirstText = null;
        target.termsAndConditionsSecondText = null;

        // The listener is removed before the reference is dropped, so later taps no longer reach
        // the unbound view.
        goToRegisterView.setOnClickListener(null);
        goToRegisterView = null;
    }
}
