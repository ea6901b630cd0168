/*
 * Sends taps on the OK button to the target's onOkClick, and unbind removes that listener again; a
 * second unbind throws IllegalStateException.
 */
package com.cydelix.mobile.android.core.presentation.login.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydelix.mobile.android.it.R;

public class PasswordResetCompletedView_ViewBinding implements Unbinder {
    private PasswordResetCompletedView target;

    private View okButton;

    public PasswordResetCompletedView_ViewBinding(PasswordResetCompletedView target, View view) {
        this.target = target;

        // Only a click is bound and the view has no field for the button, so unbind has nothing on
        // the target to clear.
        okButton = Utils.findRequiredView(view, R.id.password_reset_completed_ok_btn, "method 'onOkClick'");
        okButton.setOnClickListener(new PasswordResetCompletedOkClickListener(this, target));
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        okButton.setOnClickListener(null);
        okButton = null;
    }
}
