/*
 * Contract between the registration screen and its view model. The screen registers observers in
 * add/remove pairs for state, loading, error message and newsletter visibility. It obtains a text
 * watcher for each of the three inputs, and forwards clicks, submissions, field focus, resume and
 * back events.
 */
package com.cydelix.mobile.android.core.presentation.registration.viewmodels;

import android.text.TextWatcher;

import app.ui.base.ToolbarTarget;
import ui.observable.FieldObserver;

import com.cydelix.mobile.android.core.presentation.signup.state.RegistrationState;

public interface RegistrationViewModel extends ToolbarTarget {
    void addStateObserver(FieldObserver<RegistrationState> fieldObserver);

    void onLoginClicked();

    void removeLoadingObserver(FieldObserver<Boolean> fieldObserver);

    void addLoadingObserver(FieldObserver<Boolean> fieldObserver);

    void onEmailLoginClicked();

    void onGoogleLoginClicked();

    void removeErrorMessageObserver(FieldObserver<Integer> fieldObserver);

    void onEmailRegistrationSubmitted();

    void onBackClicked();

    void onTermsClicked();

    void onPrivacyClicked();

    void removeStateObserver(FieldObserver<RegistrationState> fieldObserver);

    void onScreenResumed();

    void onRegistrationSubmitted();

    TextWatcher getPasswordWatcher();

    void addErrorMessageObserver(FieldObserver<Integer> fieldObserver);

    void onNameRegistrationSubmitted();

    void onCleared();

    TextWatcher getNameWatcher();

    TextWatcher getEmailWatcher();

    void onFacebookLoginClicked();

    /**
     * field is a step index from 0 to 3; the implementation ignores other values.
     */
    void trackFieldFocus(int field);

    void addNewsletterVisibilityObserver(FieldObserver<Integer> fieldObserver);

    void removeNewsletterVisibilityObserver(FieldObserver<Integer> fieldObserver);

    void trackProviderView(Boolean visibleOnScreen);

    /**
     * Returns true when the press was consumed by moving back one step.
     */
    boolean onBackPressed();
}
