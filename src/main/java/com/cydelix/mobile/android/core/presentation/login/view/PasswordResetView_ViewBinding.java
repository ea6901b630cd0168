/*
 * Connects a PasswordResetView to its layout. The edit text fills the email field and reports each
 * change through a text watcher, the reset button fills resetBtn and forwards taps, and the close
 * button only forwards taps. unbind clears the fields and removes the watcher and both click
 * listeners, and it throws if called a second time.
 */
package com.cydelix.mobile.android.core.presentation.login.view;

import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydelix.mobile.android.it.R;

public class PasswordResetView_ViewBinding implements Unbinder {
    private PasswordResetView target;

    private View emailFieldView;
    private TextWatcher emailTextWatcher;
    private View resetButtonView;
    private View closeButtonView;

    public PasswordResetView_ViewBinding(PasswordResetView target, View view) {
        this.target = target;

        // The view is looked up once and then cast, so the same object both fills the field and
        // carries the watcher.
        View emailView = Utils.findRequiredView(view, R.id.password_reset_edit, "field 'email' and method 'onEmailTextChanged'");
        target.email = Utils.castView(emailView, R.id.password_reset_edit, "field 'email'", EditText.class);
        emailFieldView = emailView;
        // Kept in a field because removeTextChangedListener needs the exact instance that was
        // added.
        emailTextWatcher = new PasswordResetEmailWatcher(this, target);
        ((TextView)emailFieldView).addTextChangedListener(emailTextWatcher);

        View resetButton = Utils.findRequiredView(view, R.id.password_reset_btn, "field 'resetBtn' and method 'onResetPasswordClick'");
        target.resetBtn = Utils.castView(resetButton, R.id.password_reset_btn, "field 'resetBtn'", Button.class);
        resetButtonView = resetButton;
        resetButtonView.setOnClickListener(new PasswordResetSubmitClickListener(this, target));

        closeButtonView = Utils.findRequiredView(view, R.id.password_reset_close_btn, "method 'onCloseClick'");
        closeButtonView.setOnClickListener(new PasswordResetCloseClickListener(this, target));
    }

    @Override
    public void unbind() {
        PasswordResetView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.email = null;
        target.resetBtn = null;

        ((TextView) emailFieldView).removeTextChangedListener(emailTextWatcher);
        // The watcher is removed through the stored view before both references are dropped.
        emailTextWatcher = null;
        emailFieldView = null;
        resetButtonView.setOnClickListener(null);
        resetButtonView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
