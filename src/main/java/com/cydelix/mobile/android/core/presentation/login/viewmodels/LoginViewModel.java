package com.cydelix.mobile.android.core.presentation.login.viewmodels;

import android.view.View;

import app.ui.base.ToolbarTarget;
import ui.observable.FieldObserver;

import com.cydelix.mobile.android.core.presentation.login.view.AccountLoginMethodChoicesView;

/**
 * Contract between the login screen and its model. The screen switches between the provider
 * choices (index 0) and the email form (index 1); state reaches it through the observers added
 * here.
 */
public interface LoginViewModel extends ToolbarTarget {

    void addEmailObserver(FieldObserver<Integer> observer);

    void removeEmailObserver(FieldObserver<Integer> observer);

    void addLoadingObserver(FieldObserver<Boolean> observer);

    void removeLoadingObserver(FieldObserver<Boolean> observer);

    /**
     * The observed value is a string resource id; 0 means no error.
     */
    void addErrorObserver(FieldObserver<Integer> observer);

    void removeErrorObserver(FieldObserver<Integer> observer);

    /**
     * The observed value is a view visibility for the newsletter text.
     */
    void addNewsletterObserver(FieldObserver<Integer> observer);

    void removeNewsletterObserver(FieldObserver<Integer> observer);

    void onScreenResumed();

    void clearObservers();

    /**
     * @return true when the back press was consumed
     */
    boolean handleBackPressed();

    void onPrivacyClicked();

    void onTermsClicked();

    void onLoginMethodSelected(int index);

    AccountLoginMethodChoicesView.LoginMethodChosenListener getLoginMethodChoices();

    View.OnClickListener getLoginButtonClickListener();

    void onRegistrationStarted();
}
