/*
 * Contract a login screen fulfils so a view model can drive it. It has commands to show a page,
 * toggle loading and progress, and hide the keyboard or the method choices. Its add...Observer
 * hooks take FieldObserver callbacks for page, loading, error, enabled, password, text, email and
 * visibility values. The view also hands out the listener for login method choices and the click
 * listener for its login button.
 */
package com.cydelix.mobile.android.core.presentation.login.viewmodels;

import android.view.View;

import app.ui.base.ToolbarTarget;
import ui.observable.FieldObserver;

import com.cydelix.mobile.android.core.presentation.login.view.AccountLoginMethodChoicesView;

public interface LoginView2 extends ToolbarTarget {
    void showLoading();

    void hideProgress();

    void showPage(int page);

    boolean isEmailVisible();

    void onScreenResumed();

    void hideKeyboard();

    void addPageObserver(FieldObserver<Integer> state);

    void addLoadingObserver(FieldObserver<Boolean> state);

    void addErrorObserver(FieldObserver<Integer> state);

    void addEnabledObserver(FieldObserver<Boolean> state);

    void addPasswordObserver(FieldObserver<Integer> state);

    void addTextObserver(FieldObserver<Integer> state);

    AccountLoginMethodChoicesView.LoginMethodChosenListener getLoginMethodChoices();

    void hideChoices();

    void addEmailObserver(FieldObserver<Integer> current);

    void addVisibilityObserver(FieldObserver<Integer> state);

    View.OnClickListener getLoginButtonClickListener();
}
