/*
 * Scroll container with three sign-in buttons, for email, Google and Facebook, whose taps go to
 * one LoginMethodChosenListener. The buttons are wired only once the layout has finished
 * inflating, and the view itself is their single click handler, choosing the callback by the
 * tapped view's id.
 */
package com.cydelix.mobile.android.core.presentation.login.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.cydelix.mobile.android.it.R;

public class AccountLoginMethodChoicesView extends ScrollView implements View.OnClickListener {
    private LoginMethodChosenListener listener;

    public AccountLoginMethodChoicesView(Context context) {
        super(context);
    }

    public AccountLoginMethodChoicesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccountLoginMethodChoicesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only after inflation, so looking them up any earlier would find
        // nothing.
        bindClickListeners();
    }

    private void bindClickListeners() {
        // Each id must be present in the inflated layout; if it is absent, findViewById returns
        // null and this call throws NullPointerException.
        findViewById(R.id.account_choices_login_with_email_button).setOnClickListener(this);
        findViewById(R.id.account_choices_login_with_google).setOnClickListener(this);
        findViewById(R.id.account_choices_login_with_facebook).setOnClickListener(this);
    }

    public void setOnLoginMethodChosenListener(LoginMethodChosenListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Taps that arrive before a listener is set, or after it has been set to null, are
        // ignored.
        if (listener == null) {
            return;
        }
        int id = v.getId();
        // A click from any other view id matches no branch and does nothing.
        if (id == R.id.account_choices_login_with_email_button) {
            listener.onEmailLoginChosen();
        } else if (id == R.id.account_choices_login_with_google) {
            listener.onGoogleLoginChosen();
        } else if (id == R.id.account_choices_login_with_facebook) {
            listener.onFacebookLoginChosen();
        }
    }

    public interface LoginMethodChosenListener {
        void onEmailLoginChosen();

        void onGoogleLoginChosen();

        void onFacebookLoginChosen();
    }
}
