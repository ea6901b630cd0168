/*
 * Connects an EmailLoginView to its inflated layout. It finds the email field, the password field
 * and the login button by id, stores them in the view's fields, and sends taps on the
 * forgot-password text to the view. unbind undoes this once.
 */
package com.cydelix.mobile.android.core.presentation.login.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydelix.mobile.android.core.presentation.utils.widgets.SpinnerButton;
import com.cydelix.mobile.android.it.R;

public class EmailLoginView_ViewBinding implements Unbinder {
    private EmailLoginView target;
    private View forgotPasswordView;

    public EmailLoginView_ViewBinding(EmailLoginView target, View view) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has a different type; the
        // quoted text names the field in that error.
        target.email = Utils.findRequiredViewAsType(view, R.id.login_email_edit_text, "field 'email'", EditText.class);
        target.password = Utils.findRequiredViewAsType(view, R.id.login_password_edit_text, "field 'password'", EditText.class);
        target.loginButton = Utils.findRequiredViewAsType(view, R.id.login_button, "field 'loginButton'", SpinnerButton.class);
        forgotPasswordView = Utils.findRequiredView(view, R.id.login_screen_forgot_password_text, "method 'onForgotPasswordClick'");
        forgotPasswordView.setOnClickListener(new EmailForgotPasswordClickListener(this, target));
    }

    @Override
    public void unbind() {
        EmailLoginView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the null check above.
        this.target = null;

        target.email = null;
        target.password = null;
        target.loginButton = null;

        forgotPasswordView.setOnClickListener(null);
        forgotPasswordView = null;
    }
}
