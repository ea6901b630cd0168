/*
 * Routes each choice made in the login method choices view to the shared LoginViewModelImpl, and
 * always records the picked AccountProvider with its login tracker before acting. The Google and
 * Facebook choices start the view model's matching login flow. The email choice starts no request
 * and only changes loginState.
 */
package com.cydelix.mobile.android.core.presentation.login.viewmodels;

import com.cydelix.mobile.android.core.presentation.login.view.AccountLoginMethodChoicesView;
import com.cydelix.mobile.android.core.presentation.appevents.AccountProvider;

class LoginMethodChoicesListener implements AccountLoginMethodChoicesView.LoginMethodChosenListener {
    final LoginViewModelImpl viewModel;

    LoginMethodChoicesListener(final LoginViewModelImpl viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onGoogleLoginChosen() {
        viewModel.loginTracker.onLoginSelected(AccountProvider.GOOGLE);
        viewModel.loginWithGoogle();
    }

    @Override
    public void onEmailLoginChosen() {
        viewModel.loginTracker.onLoginSelected(AccountProvider.EMAIL);
        viewModel.loginState.setValue(Integer.valueOf(1));
    }

    @Override
    public void onFacebookLoginChosen() {
        viewModel.loginTracker.onLoginSelected(AccountProvider.FACEBOOK);
        viewModel.loginWithFacebook();
    }
}
