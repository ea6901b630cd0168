/*
 * Login screen fragment. It supplies R.layout.login_screen through getLayoutResId, casts the view
 * from BaseFragment to LoginView, and hands the injected EmailLoginViewModel to its email login
 * subview. Back presses are answered by the LoginView itself.
 */
package com.cydelix.mobile.android.core.presentation.auth.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydelix.mobile.android.core.presentation.base.BaseFragment;
import com.cydelix.mobile.android.core.presentation.alert.BackPressHandler;
import com.cydelix.mobile.android.core.presentation.login.view.LoginView;
import com.cydelix.mobile.android.core.presentation.login.viewmodels.EmailLoginViewModel;
import com.cydelix.mobile.android.core.presentation.login.viewmodels.LoginViewModel;
import com.cydelix.mobile.android.it.R;

public class LoginFragment extends BaseFragment<LoginViewModel> implements BackPressHandler {

    // Set by LoginFragmentMembersInjector.
    EmailLoginViewModel viewModel;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public boolean handleBackPress() {
        // Precondition: the view must exist; before onCreateView or after the view is destroyed,
        // getView() is null and the canGoBack call throws.
        return ((LoginView) getView()).canGoBack();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the layout's root to be a LoginView, or a ClassCastException is
        // thrown.
        LoginView view = (LoginView) super.onCreateView(inflater, container, savedInstanceState);
        // Injection must happen before this runs; otherwise the email login view receives a null
        // view model.
        view.getEmailLoginView().setViewModel(viewModel);
        return view;
    }

    @Override
    public String getScreenName() {
        return "LoginScreen";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.login_screen;
    }

}
